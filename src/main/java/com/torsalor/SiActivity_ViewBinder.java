package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SiBinder;

public final class SiActivity_ViewBinder implements g_2<SiActivity> {
  /**
   * Builds the Unbinder for SiActivity by passing target, finder and source to SiBinder.
   */
  @Override
  public Unbinder a(b_2 finder, SiActivity target, Object source) {
    return new SiBinder<>(target, finder, source);
  }
}
