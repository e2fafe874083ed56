/*
 * ButterKnife view binder for AddMindActivity: bind passes target, finder and source to
 * AddMindActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.AddMindActivityBinding;

public final class AddMindActivity_ViewBinder implements ViewBinder<AddMindActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddMindActivity target, Object source) {
    return new AddMindActivityBinding<>(target, finder, source);
  }
}
