/*
 * Connects ButterKnife to SXCSGuanActivity: bind passes the finder, target and source to
 * SXCSGuanActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.binding.SXCSGuanActivityBinding;

public final class SXCSGuanActivity_ViewBinder implements ViewBinder<SXCSGuanActivity> {
  @Override
  public Unbinder bind(Finder finder, SXCSGuanActivity target, Object source) {
    return new SXCSGuanActivityBinding<>(target, finder, source);
  }
}
