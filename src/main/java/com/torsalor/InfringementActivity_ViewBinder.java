package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.InfringementActivityBinding;

/**
 * Binding factory for InfringementActivity. Each call returns a new InfringementActivityBinding
 * for the given target and source.
 */
public final class InfringementActivity_ViewBinder implements g_2<InfringementActivity> {
  @Override
  public Unbinder a(b_2 finder, InfringementActivity target, Object source) {
    return new InfringementActivityBinding<>(target, finder, source);
  }
}
