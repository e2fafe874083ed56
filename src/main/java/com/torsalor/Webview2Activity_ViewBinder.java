/*
 * Connects ButterKnife to Webview2Activity: bind hands the target, finder and source to
 * Webview2ActivityBinding and returns that object as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.Webview2ActivityBinding;

public final class Webview2Activity_ViewBinder implements ViewBinder<Webview2Activity> {
  @Override
  public Unbinder bind(Finder finder, final Webview2Activity target, Object source) {
    return new Webview2ActivityBinding<>(target, finder, source);
  }
}
