/*
 * Binds a ZBRecordDetailActivity for ButterKnife: bind delegates all work to a new
 * ZBRecordDetailActivityBinding built from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ZBRecordDetailActivityBinding;

public final class ZBRecordDetailActivity_ViewBinder implements ViewBinder<ZBRecordDetailActivity> {
  @Override public Unbinder bind(Finder finder, ZBRecordDetailActivity target, Object source) {
    return new ZBRecordDetailActivityBinding<>(target, finder, source);
  }
}
