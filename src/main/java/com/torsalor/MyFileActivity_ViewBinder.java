package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import d.app.MyFileActivityBinding;

/**
 * Creates the Unbinder for a MyFileActivity from the finder, target and source.
 */
public final class MyFileActivity_ViewBinder implements g_2<MyFileActivity> {
  @Override
  public Unbinder a(b_2 finder, MyFileActivity target, Object source) {
    return new MyFileActivityBinding<>(target, finder, source);
  }
}
