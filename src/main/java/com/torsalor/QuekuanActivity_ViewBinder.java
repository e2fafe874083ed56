package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.QuekuanBinding;

/**
 * All binding work for this activity is done by QuekuanBinding.
 */
public final class QuekuanActivity_ViewBinder implements g_2<QuekuanActivity> {
  @Override
  public Unbinder a(b_2 finder, QuekuanActivity target, Object source) {
    return new QuekuanBinding<>(target, finder, source);
  }
}
