package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MyInfoActivityBinding;

/**
 * Creates the Unbinder for a MyInfoActivity from the finder, target and source.
 */
public final class MyInfoActivity_ViewBinder implements g_2<MyInfoActivity> {
  @Override
  public Unbinder a(b_2 finder, MyInfoActivity target, Object source) {
    return new MyInfoActivityBinding<>(target, finder, source);
  }
}
