/*
 * Implements ButterKnife's ViewBinder for OrderDetailActivity by passing the target, Finder and
 * source to a new OrderDetailBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.OrderDetailBinding;

public final class OrderDetailActivity_ViewBinder implements ViewBinder<OrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailActivity target,
      Object source) {
    return new OrderDetailBinding<>(target, finder, source);
  }
}
