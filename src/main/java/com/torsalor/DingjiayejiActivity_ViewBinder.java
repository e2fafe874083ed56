package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.DingjiayejiActivityBinder;

public final class DingjiayejiActivity_ViewBinder implements g_2<DingjiayejiActivity> {
  @Override
  public Unbinder a(b_2 finder, DingjiayejiActivity target, Object source) {
    return new DingjiayejiActivityBinder<>(target, finder, source);
  }
}
