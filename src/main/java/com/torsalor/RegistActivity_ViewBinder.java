/*
 * Connects ButterKnife's binding step for RegistActivity to app.binding.RegistActivityBinder,
 * built from the target, finder and source and returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistActivity_ViewBinder
    implements ViewBinder<RegistActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistActivity target, Object source) {
    return new app.binding.RegistActivityBinder<>(target, finder, source);
  }
}
