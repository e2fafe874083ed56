package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SelGroupActivityBinding;

public final class SelGroupActivity_ViewBinder implements g_2<SelGroupActivity> {
  /**
   * Creates this activity's binding; its Unbinder releases it.
   */
  @Override
  public Unbinder a(b_2 finder, SelGroupActivity target, Object source) {
    return new SelGroupActivityBinding<>(target, finder, source);
  }
}
