package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ProductListActivityBinding;

public final class ProductListActivity_ViewBinder implements g_2<ProductListActivity> {
  @Override
  public Unbinder a(b_2 finder, ProductListActivity target,
      Object source) {
    return new ProductListActivityBinding<>(target, finder, source);
  }
}
