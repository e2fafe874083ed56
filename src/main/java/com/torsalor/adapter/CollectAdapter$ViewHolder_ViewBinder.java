/*
 * Supplies the view binder for CollectAdapter rows by returning a CollectHolderBinder built from
 * the target holder, finder and source.
 */
package com.torsalor.adapter;

import app.ui.adapter.CollectHolderBinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectAdapter.ViewHolder target, Object source) {
    return new CollectHolderBinder<>(target, finder, source);
  }
}
