package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SelectActivityBinding;

public final class SelectActivity_ViewBinder implements g_2<SelectActivity> {
  /**
   * Creates this activity's binding; its Unbinder releases it.
   */
  @Override
  public Unbinder a(b_2 finder, SelectActivity target, Object source) {
    return new SelectActivityBinding<>(target, finder, source);
  }
}
