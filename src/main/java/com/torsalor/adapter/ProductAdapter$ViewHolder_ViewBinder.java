package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ProductHolderBinder;

public final class ProductAdapter$ViewHolder_ViewBinder implements g_2<ProductAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, ProductAdapter.ViewHolder target, Object source) {
    return new ProductHolderBinder<>(target, finder, source);
  }
}
