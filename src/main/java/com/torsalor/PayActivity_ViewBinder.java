/*
 * Gives ButterKnife the binder for PayActivity: bind wraps target, finder and source in a
 * PayActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.PayActivityBinding;

public final class PayActivity_ViewBinder implements ViewBinder<PayActivity> {
  @Override
  public Unbinder bind(Finder finder, PayActivity target,
      Object source) {
    return new PayActivityBinding<>(target, finder, source);
  }
}
