package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.PayMindActivityBinding;

public final class PayMindActivity_ViewBinder implements g_2<PayMindActivity> {
  @Override
  public Unbinder a(b_2 finder, PayMindActivity target,
      Object source) {
    return new PayMindActivityBinding<>(target, finder, source);
  }
}
