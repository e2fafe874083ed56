/*
 * Supplies ButterKnife's binder for QuekuanActivity by delegating to a QuekuanBinding built from
 * target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.QuekuanBinding;

public final class QuekuanActivity_ViewBinder implements ViewBinder<QuekuanActivity> {
  @Override
  public Unbinder bind(Finder finder, QuekuanActivity target, Object source) {
    return new QuekuanBinding<>(target, finder, source);
  }
}
