/*
 * Binds a GetSZFActivity for ButterKnife by passing target, finder and source to
 * GetSZFActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GetSZFActivityBinding;

public final class GetSZFActivity_ViewBinder implements ViewBinder<GetSZFActivity> {
  @Override
  public Unbinder bind(Finder finder, GetSZFActivity target, Object source) {
    return new GetSZFActivityBinding<>(target, finder, source);
  }
}
