/*
 * ButterKnife view binder for AddOrderCommentActivity: bind passes target, finder and source to
 * AddOrderCommentActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.AddOrderCommentActivityBinding;

public final class AddOrderCommentActivity_ViewBinder implements ViewBinder<AddOrderCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddOrderCommentActivity target, Object source) {
    return new AddOrderCommentActivityBinding<>(target, finder, source);
  }
}
