package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ZimuBinder;

/**
 * Each call returns a new ZimuBinder over the target, finder and source.
 */
public final class ZimuActivity_ViewBinder implements g_2<ZimuActivity> {
  @Override
  public Unbinder a(b_2 finder, ZimuActivity target, Object source) {
    return new ZimuBinder<>(target, finder, source);
  }
}
