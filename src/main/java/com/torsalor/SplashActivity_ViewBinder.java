package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SplashActivityBinder;

public final class SplashActivity_ViewBinder implements g_2<SplashActivity> {
  /**
   * Builds the Unbinder for SplashActivity by passing target, finder and source to
   * SplashActivityBinder.
   */
  @Override
  public Unbinder a(b_2 finder, SplashActivity target, Object source) {
    return new SplashActivityBinder<>(target, finder, source);
  }
}
