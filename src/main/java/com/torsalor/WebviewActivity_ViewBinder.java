/*
 * Connects ButterKnife to WebviewActivity: bind passes the target, finder and source to
 * WebviewActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.WebviewActivityBinding;

public final class WebviewActivity_ViewBinder implements ViewBinder<WebviewActivity> {
  @Override
  public Unbinder bind(Finder finder, final WebviewActivity target, Object source) {
    return new WebviewActivityBinding<>(target, finder, source);
  }
}
