package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GroupQrcodeBinding;

public final class GroupQrcodeActivity_ViewBinder implements g_2<GroupQrcodeActivity> {
  @Override
  public Unbinder a(b_2 finder, GroupQrcodeActivity target, Object source) {
    return new GroupQrcodeBinding<>(target, finder, source);
  }
}
