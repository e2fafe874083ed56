/*
 * Connects SaleUserActivity to ButterKnife binding: bind hands the finder, target and source to
 * SaleUserActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.SaleUserActivityBinding;

public final class SaleUserActivity_ViewBinder implements ViewBinder<SaleUserActivity> {
  @Override
  public Unbinder bind(Finder finder, SaleUserActivity target, Object source) {
    return new SaleUserActivityBinding<>(target, finder, source);
  }
}
