/*
 * Supplies ButterKnife's binder for RecMindListActivity by delegating to a
 * RecMindListActivityBinder built from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.RecMindListActivityBinder;

public final class RecMindListActivity_ViewBinder implements ViewBinder<RecMindListActivity> {
  @Override
  public Unbinder bind(Finder finder, RecMindListActivity target, Object source) {
    return new RecMindListActivityBinder<>(target, finder, source);
  }
}
