package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.QuanxianSetAddBinder;

/**
 * Binds a Container's views by delegating to QuanxianSetAddBinder.
 */
public final class QuanxianSetAddActivity$Container_ViewBinder implements g_2<QuanxianSetAddActivity.Container> {
  @Override
  public Unbinder a(b_2 finder, QuanxianSetAddActivity.Container target, Object source) {
    return new QuanxianSetAddBinder<>(target, finder, source);
  }
}
