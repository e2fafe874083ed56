/*
 * ButterKnife binder for SetPriceActivity: bind passes target, finder and source to SetPriceBinder
 * and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SetPriceBinder;

public final class SetPriceActivity_ViewBinder implements ViewBinder<SetPriceActivity> {
  @Override public Unbinder bind(Finder finder, SetPriceActivity target, Object source) {
    return new SetPriceBinder<>(target, finder, source);
  }
}
