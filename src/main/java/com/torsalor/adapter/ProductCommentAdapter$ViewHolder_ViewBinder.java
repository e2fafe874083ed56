/*
 * Lets ButterKnife bind a ProductCommentAdapter.ViewHolder: it builds a ProductCommentHolderBinder
 * from the holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ProductCommentHolderBinder;

public final class ProductCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductCommentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductCommentAdapter.ViewHolder target, Object source) {
    return new ProductCommentHolderBinder<>(target, finder, source);
  }
}
