/*
 * Gives ButterKnife the binder for PublicGroupActivity: bind wraps target, finder and source in a
 * PublicGroupActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.PublicGroupActivityBinding;

public final class PublicGroupActivity_ViewBinder implements ViewBinder<PublicGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, PublicGroupActivity target,
      Object source) {
    return new PublicGroupActivityBinding<>(target, finder, source);
  }
}
