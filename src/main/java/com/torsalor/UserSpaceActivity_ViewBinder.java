package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.UserSpaceActivityBinding;

/**
 * View binder for UserSpaceActivity; all binding is done by UserSpaceActivityBinding.
 */
public final class UserSpaceActivity_ViewBinder implements g_2<UserSpaceActivity> {
  @Override public Unbinder a(b_2 finder, UserSpaceActivity target,
      Object source) {
    return new UserSpaceActivityBinding<>(target, finder, source);
  }
}
