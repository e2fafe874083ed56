package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.LoginActivityBinder;

/**
 * Creates the view binding for a LoginActivity and returns it as its Unbinder.
 */
public final class LoginActivity_ViewBinder implements g_2<LoginActivity> {
  @Override
  public Unbinder a(final b_2 finder, final LoginActivity target, Object source) {
    return new LoginActivityBinder<LoginActivity>(target, finder, source);
  }
}
