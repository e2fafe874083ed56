/*
 * Gives ButterKnife the binder for PayMindActivity: bind wraps target, finder and source in a
 * PayMindActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.PayMindActivityBinding;

public final class PayMindActivity_ViewBinder implements ViewBinder<PayMindActivity> {
  @Override
  public Unbinder bind(Finder finder, PayMindActivity target,
      Object source) {
    return new PayMindActivityBinding<>(target, finder, source);
  }
}
