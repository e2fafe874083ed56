/*
 * ButterKnife view binder for AddSeedUserActivity: bind passes target, finder and source to
 * AddSeedUserActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.AddSeedUserActivityBinding;

public final class AddSeedUserActivity_ViewBinder implements ViewBinder<AddSeedUserActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddSeedUserActivity target, Object source) {
    return new AddSeedUserActivityBinding<>(target, finder, source);
  }
}
