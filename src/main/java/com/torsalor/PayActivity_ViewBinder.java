package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.PayActivityBinding;

public final class PayActivity_ViewBinder implements g_2<PayActivity> {
  @Override
  public Unbinder a(b_2 finder, PayActivity target,
      Object source) {
    return new PayActivityBinding<>(target, finder, source);
  }
}
