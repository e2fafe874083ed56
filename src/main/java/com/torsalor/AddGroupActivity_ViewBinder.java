/*
 * ButterKnife view binder for AddGroupActivity: bind passes target, finder and source to
 * AddGroupActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.AddGroupActivityBinding;

public final class AddGroupActivity_ViewBinder implements ViewBinder<AddGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddGroupActivity target, Object source) {
    return new AddGroupActivityBinding<>(target, finder, source);
  }
}
