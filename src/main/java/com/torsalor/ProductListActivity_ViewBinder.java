/*
 * Gives ButterKnife the binder for ProductListActivity: bind wraps target, finder and source in a
 * ProductListActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ProductListActivityBinding;

public final class ProductListActivity_ViewBinder implements ViewBinder<ProductListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductListActivity target,
      Object source) {
    return new ProductListActivityBinding<>(target, finder, source);
  }
}
