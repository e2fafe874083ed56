package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GenSZFActivityBinding;

/**
 * Creates a GenSZFActivityBinding for the target from finder and source.
 */
public final class GenSZFActivity_ViewBinder implements g_2<GenSZFActivity> {
  @Override
  public Unbinder a(b_2 finder, GenSZFActivity target, Object source) {
    return new GenSZFActivityBinding<>(target, finder, source);
  }
}
