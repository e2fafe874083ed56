/*
 * Connects ButterKnife to WebviewLandActivity: bind passes the target, finder and source to
 * WebviewLandActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.WebviewLandActivityBinding;

public final class WebviewLandActivity_ViewBinder implements ViewBinder<WebviewLandActivity> {
  @Override
  public Unbinder bind(Finder finder, final WebviewLandActivity target, Object source) {
    return new WebviewLandActivityBinding<>(target, finder, source);
  }
}
