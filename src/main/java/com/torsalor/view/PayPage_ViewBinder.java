/*
 * ButterKnife binder for PayPage: each bind call builds a PayPageBinding for the target and source
 * and returns it as the Unbinder.
 */
package com.torsalor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.binding.PayPageBinding;

public final class PayPage_ViewBinder implements ViewBinder<PayPage> {
  @Override
  public Unbinder bind( Finder finder, PayPage target, Object source) {
    return new PayPageBinding<>(target, finder, source);
  }
}
