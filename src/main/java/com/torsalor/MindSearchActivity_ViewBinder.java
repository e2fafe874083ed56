package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MindSearchActivityBinding;

/**
 * Creates a new MindSearchActivityBinding for the given target, view and source on every call.
 */
public final class MindSearchActivity_ViewBinder implements g_2<com.torsalor.MindSearchActivity> {
  @Override
  public Unbinder a(b_2 view, com.torsalor.MindSearchActivity target, Object source) {
    return new MindSearchActivityBinding<>(target, view, source);
  }
}
