package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GroupMindStaBinding;

/**
 * Binding factory for GroupMindStaActivity. Each call returns a new GroupMindStaBinding for the
 * given target and source.
 */
public final class GroupMindStaActivity_ViewBinder implements g_2<GroupMindStaActivity> {
  @Override
  public Unbinder a(b_2 finder, GroupMindStaActivity target, Object source) {
    return new GroupMindStaBinding<>(target, finder, source);
  }
}
