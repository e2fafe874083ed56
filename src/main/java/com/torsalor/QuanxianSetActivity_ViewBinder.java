package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.QuanxianSetBinder;

/**
 * Binds QuanxianSetActivity's views by delegating to QuanxianSetBinder.
 */
public final class QuanxianSetActivity_ViewBinder implements g_2<QuanxianSetActivity> {
  @Override
  public Unbinder a(b_2 finder, QuanxianSetActivity target, Object source) {
    return new QuanxianSetBinder<>(target, finder, source);
  }
}
