/*
 * ButterKnife view binder for MindDetailActivity. It delegates to MindDetailActivityBinding and
 * returns that binding as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MindDetailActivityBinding;

public final class MindDetailActivity_ViewBinder implements ViewBinder<MindDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final MindDetailActivity target, Object source) {
    return new MindDetailActivityBinding<>(target, finder, source);
  }
}
