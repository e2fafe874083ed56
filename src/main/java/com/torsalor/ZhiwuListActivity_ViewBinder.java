package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ZhiwuListActivityBinding;

public final class ZhiwuListActivity_ViewBinder implements g_2<ZhiwuListActivity> {
  /**
   * Builds the ButterKnife binding for the target; its Unbinder releases the bound views.
   */
  @Override
  public Unbinder a(b_2 finder, ZhiwuListActivity target, Object source) {
    return new ZhiwuListActivityBinding<>(target, finder, source);
  }
}
