/*
 * Connects ButterKnife to SXSPGXActivity: bind passes the finder, target and source to
 * SxspgxBinder and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.binding.SxspgxBinder;

public final class SXSPGXActivity_ViewBinder implements ViewBinder<SXSPGXActivity> {
  @Override
  public Unbinder bind(Finder finder, SXSPGXActivity target, Object source) {
    return new SxspgxBinder<>(target, finder, source);
  }
}
