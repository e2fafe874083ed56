/*
 * Implements ButterKnife's ViewBinder for OrderComplainActivity by handing the target, Finder and
 * source to a new OrderComplainActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.OrderComplainActivityBinding;

public final class OrderComplainActivity_ViewBinder implements ViewBinder<OrderComplainActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderComplainActivity target,
      Object source) {
    return new OrderComplainActivityBinding<>(target, finder, source);
  }
}
