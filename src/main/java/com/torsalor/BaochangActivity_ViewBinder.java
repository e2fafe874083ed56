/*
 * ButterKnife entry point for BaochangActivity: bind passes finder, target and source to
 * BaochangActivityBinding, whose Unbinder releases the bindings.
 */
package com.torsalor;

import app.binding.BaochangActivityBinding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaochangActivity_ViewBinder implements ViewBinder<BaochangActivity> {
  @Override public Unbinder bind(Finder finder, BaochangActivity target, Object source) {
    return new BaochangActivityBinding<>(target, finder, source);
  }
}
