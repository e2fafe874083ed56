/*
 * Plugs TianxiaActivity into ButterKnife binding by delegating view binding to
 * TianxiaActivityBinder, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TianxiaActivityBinder;

public final class TianxiaActivity_ViewBinder implements ViewBinder<TianxiaActivity> {
  @Override
  public Unbinder bind(Finder finder, TianxiaActivity target, Object source) {
    return new TianxiaActivityBinder<>(target, finder, source);
  }
}
