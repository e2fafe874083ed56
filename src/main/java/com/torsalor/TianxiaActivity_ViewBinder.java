package com.torsalor;

import b.a.Finder;
import b.a.ViewBinder;

import butterknife.Unbinder;

import app.binding.TianxiaActivityBinder;

/**
 * Hands all view binding for the activity to TianxiaActivityBinder.
 */
public final class TianxiaActivity_ViewBinder implements ViewBinder<TianxiaActivity> {
  @Override
  public Unbinder bind(Finder finder, TianxiaActivity target, Object source) {
    return new TianxiaActivityBinder<>(target, finder, source);
  }
}
