package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.MindRelationListActivityBinding;

/**
 * Creates a new MindRelationListActivityBinding for the given target, view and source on every
 * call.
 */
public final class MindRelationListActivity_ViewBinder implements g_2<com.torsalor.MindRelationListActivity> {
  @Override
  public Unbinder a(b_2 view, com.torsalor.MindRelationListActivity target, Object source) {
    return new MindRelationListActivityBinding<>(target, view, source);
  }
}
