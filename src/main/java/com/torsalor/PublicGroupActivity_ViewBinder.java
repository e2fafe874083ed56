package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.PublicGroupActivityBinding;

public final class PublicGroupActivity_ViewBinder implements g_2<PublicGroupActivity> {
  @Override
  public Unbinder a(b_2 finder, PublicGroupActivity target,
      Object source) {
    return new PublicGroupActivityBinding<>(target, finder, source);
  }
}
