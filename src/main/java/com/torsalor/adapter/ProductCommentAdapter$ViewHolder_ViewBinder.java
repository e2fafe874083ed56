package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ProductCommentHolderBinder;

public final class ProductCommentAdapter$ViewHolder_ViewBinder implements g_2<ProductCommentAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, ProductCommentAdapter.ViewHolder target, Object source) {
    return new ProductCommentHolderBinder<>(target, finder, source);
  }
}
