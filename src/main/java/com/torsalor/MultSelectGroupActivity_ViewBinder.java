package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MultSelectGroupActivityBinding;

/**
 * Creates a new MultSelectGroupActivityBinding for the given target, view and source on every
 * call.
 */
public final class MultSelectGroupActivity_ViewBinder implements g_2<com.torsalor.MultSelectGroupActivity> {
  @Override
  public Unbinder a(b_2 view, com.torsalor.MultSelectGroupActivity target, Object source) {
    return new MultSelectGroupActivityBinding<>(target, view, source);
  }
}
