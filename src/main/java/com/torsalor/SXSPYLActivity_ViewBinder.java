/*
 * Connects ButterKnife to SXSPYLActivity: bind passes the finder, target and source to
 * SXSPYLActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.binding.SXSPYLActivityBinding;

public final class SXSPYLActivity_ViewBinder implements ViewBinder<SXSPYLActivity> {
  @Override
  public Unbinder bind(Finder finder, SXSPYLActivity target, Object source) {
    return new SXSPYLActivityBinding<>(target, finder, source);
  }
}
