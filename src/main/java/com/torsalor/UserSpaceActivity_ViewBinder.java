/*
 * Butter Knife binder that hands view binding for UserSpaceActivity to UserSpaceActivityBinding
 * and returns that instance as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.UserSpaceActivityBinding;

public final class UserSpaceActivity_ViewBinder implements ViewBinder<UserSpaceActivity> {
  @Override public Unbinder bind(Finder finder, UserSpaceActivity target,
      Object source) {
    return new UserSpaceActivityBinding<>(target, finder, source);
  }
}
