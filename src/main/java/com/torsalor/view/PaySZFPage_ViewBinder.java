/*
 * ButterKnife binder for PaySZFPage: each bind call builds a PaySZFPageBinding for the target and
 * source and returns it as the Unbinder.
 */
package com.torsalor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.binding.PaySZFPageBinding;

public final class PaySZFPage_ViewBinder implements ViewBinder<PaySZFPage> {
  @Override
  public Unbinder bind( Finder finder, PaySZFPage target, Object source) {
    return new PaySZFPageBinding<>(target, finder, source);
  }
}
