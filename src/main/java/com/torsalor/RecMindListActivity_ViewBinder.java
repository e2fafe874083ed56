package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.RecMindListActivityBinder;

public final class RecMindListActivity_ViewBinder implements g_2<RecMindListActivity> {
  @Override
  public Unbinder a(b_2 finder, RecMindListActivity target, Object source) {
    // All binding work for this activity is done by RecMindListActivityBinder.
    return new RecMindListActivityBinder<>(target, finder, source);
  }
}
