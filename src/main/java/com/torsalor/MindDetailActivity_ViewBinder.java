package com.torsalor;

import binder.base.ViewFinder;
import binder.base.ViewBinder;

import butterknife.Unbinder;

import app.binding.MindDetailActivityBinding;

/**
 * Connects MindDetailActivity to MindDetailActivityBinding for view binding.
 */
public final class MindDetailActivity_ViewBinder implements ViewBinder<MindDetailActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, final MindDetailActivity target, Object source) {
    return new MindDetailActivityBinding<>(target, finder, source);
  }
}
