/*
 * Implements ButterKnife's ViewBinder for OrderCommentListActivity by handing the target, Finder
 * and source to a new OrderCommentListActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.OrderCommentListActivityBinding;

public final class OrderCommentListActivity_ViewBinder implements ViewBinder<OrderCommentListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderCommentListActivity target,
      Object source) {
    return new OrderCommentListActivityBinding<>(target, finder, source);
  }
}
