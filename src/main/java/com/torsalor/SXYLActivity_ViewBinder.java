/*
 * Connects SXYLActivity to ButterKnife binding by passing the finder, target and source to
 * SXYLActivityBinding and returning it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.SXYLActivityBinding;

public final class SXYLActivity_ViewBinder implements ViewBinder<SXYLActivity> {
  @Override
  public Unbinder bind(Finder finder, SXYLActivity target, Object source) {
    return new SXYLActivityBinding<>(target, finder, source);
  }
}
