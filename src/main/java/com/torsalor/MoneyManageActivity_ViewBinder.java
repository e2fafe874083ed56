package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MoneyManageActivityBinding;

/**
 * Creates a new MoneyManageActivityBinding for the given target, view and source on every call.
 */
public final class MoneyManageActivity_ViewBinder implements g_2<com.torsalor.MoneyManageActivity> {
  @Override
  public Unbinder a(b_2 view, com.torsalor.MoneyManageActivity target, Object source) {
    return new MoneyManageActivityBinding<>(target, view, source);
  }
}
