package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MyMindActivityBinding;

/**
 * Creates the Unbinder for a MyMindActivity from the finder, target and source.
 */
public final class MyMindActivity_ViewBinder implements g_2<MyMindActivity> {
  @Override
  public Unbinder a(b_2 finder, MyMindActivity target, Object source) {
    return new MyMindActivityBinding<>(target, finder, source);
  }
}
