/*
 * Lets ButterKnife bind a ProductAdapter.ViewHolder: it builds a ProductHolderBinder from the
 * holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ProductHolderBinder;

public final class ProductAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductAdapter.ViewHolder target, Object source) {
    return new ProductHolderBinder<>(target, finder, source);
  }
}
