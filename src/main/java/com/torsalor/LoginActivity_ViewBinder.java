/*
 * Binder that ButterKnife uses for LoginActivity; it returns a LoginActivityBinder built from the
 * target, finder and source as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.LoginActivityBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(final Finder finder, final LoginActivity target, Object source) {
    return new LoginActivityBinder<LoginActivity>(target, finder, source);
  }
}
