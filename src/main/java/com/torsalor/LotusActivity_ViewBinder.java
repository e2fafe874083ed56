package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.LotusBinder;

/**
 * Creates the view binding for a LotusActivity and returns it as its Unbinder.
 */
public final class LotusActivity_ViewBinder implements g_2<LotusActivity> {
  @Override
  public Unbinder a(final b_2 finder, final LotusActivity target, Object source) {
    return new LotusBinder<LotusActivity>(target, finder, source);
  }
}
