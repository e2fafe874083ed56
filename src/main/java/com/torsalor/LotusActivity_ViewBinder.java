/*
 * Binder that ButterKnife uses for LotusActivity; it returns a LotusBinder built from the target,
 * finder and source as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.LotusBinder;

public final class LotusActivity_ViewBinder implements ViewBinder<LotusActivity> {
  @Override
  public Unbinder bind(final Finder finder, final LotusActivity target, Object source) {
    return new LotusBinder<LotusActivity>(target, finder, source);
  }
}
