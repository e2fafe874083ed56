/*
 * Connects ButterKnife to ZhiwuListActivity by building a ZhiwuListActivityBinding from the
 * target, finder and source and returning it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ZhiwuListActivityBinding;

public final class ZhiwuListActivity_ViewBinder implements ViewBinder<ZhiwuListActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhiwuListActivity target, Object source) {
    return new ZhiwuListActivityBinding<>(target, finder, source);
  }
}
