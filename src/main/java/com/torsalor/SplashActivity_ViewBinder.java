/*
 * Butter Knife binder for SplashActivity; each bind call returns a new SplashActivityBinder built
 * from the given target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SplashActivityBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityBinder<>(target, finder, source);
  }
}
