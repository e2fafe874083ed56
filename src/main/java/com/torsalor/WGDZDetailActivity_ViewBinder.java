package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.WGDZDetailActivityBinding;

/**
 * View binder for WGDZDetailActivity; all binding is done by WGDZDetailActivityBinding.
 */
public final class WGDZDetailActivity_ViewBinder implements g_2<WGDZDetailActivity> {
  @Override public Unbinder a(b_2 finder, WGDZDetailActivity target,
      Object source) {
    return new WGDZDetailActivityBinding<>(target, finder, source);
  }
}
