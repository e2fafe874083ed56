package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.InputActivityBinding;

/**
 * Creates the view binding for an InputActivity and returns it as its Unbinder.
 */
public final class InputActivity_ViewBinder implements g_2<InputActivity> {
  @Override
  public Unbinder a(final b_2 finder, final InputActivity target, Object source) {
    return new InputActivityBinding<InputActivity>(target, finder, source);
  }
}
