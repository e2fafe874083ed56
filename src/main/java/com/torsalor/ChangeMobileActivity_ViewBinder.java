/*
 * Supplies ButterKnife with the ChangeMobileActivity binding by constructing a ChangeMobileBinding
 * from the finder, target and source.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ChangeMobileBinding;

public final class ChangeMobileActivity_ViewBinder implements ViewBinder<ChangeMobileActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeMobileActivity target, Object source) {
    return new ChangeMobileBinding<>(target, finder, source);
  }
}
