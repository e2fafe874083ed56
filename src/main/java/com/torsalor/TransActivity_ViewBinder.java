package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.TransActivityBinder;

/**
 * Hands view binding for TransActivity to TransActivityBinder.
 */
public final class TransActivity_ViewBinder implements g_2<TransActivity> {
  @Override
  public Unbinder a(b_2 finder, TransActivity target, Object source) {
    return new TransActivityBinder<>(target, finder, source);
  }
}
