/*
 * Supplies ButterKnife's binder for ZimuActivity, delegating all binding to a new ZimuBinder built
 * from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ZimuBinder;

public final class ZimuActivity_ViewBinder implements ViewBinder<ZimuActivity> {
  @Override
  public Unbinder bind(Finder finder, ZimuActivity target, Object source) {
    return new ZimuBinder<>(target, finder, source);
  }
}
