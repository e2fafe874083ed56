/*
 * Connects ButterKnife to ZBRecordListActivity by building a ZBRecordListActivityBinding from the
 * target, finder and source and returning it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ZBRecordListActivityBinding;

public final class ZBRecordListActivity_ViewBinder implements ViewBinder<ZBRecordListActivity> {
  @Override
  public Unbinder bind(Finder finder, ZBRecordListActivity target, Object source) {
    return new ZBRecordListActivityBinding<>(target, finder, source);
  }
}
