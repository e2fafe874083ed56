/*
 * Connects ButterKnife to WebviewTribeRegActivity: bind passes the target, finder and source to
 * WebviewTribeRegActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.WebviewTribeRegActivityBinding;

public final class WebviewTribeRegActivity_ViewBinder implements ViewBinder<WebviewTribeRegActivity> {
  @Override
  public Unbinder bind(Finder finder, final WebviewTribeRegActivity target, Object source) {
    return new WebviewTribeRegActivityBinding<>(target, finder, source);
  }
}
