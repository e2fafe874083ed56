package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GongshiSetActivityBinding;

public final class GongshiSetActivity_ViewBinder implements g_2<GongshiSetActivity> {
  @Override
  public Unbinder a(b_2 finder, GongshiSetActivity target, Object source) {
    return new GongshiSetActivityBinding<>(target, finder, source);
  }
}
