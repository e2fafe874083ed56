/*
 * Returns a new TDViewHolderBinding built from the target holder, finder and source as the
 * Unbinder when ButterKnife binds a TDAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TDViewHolderBinding;

public final class TDAdapter$ViewHolder_ViewBinder implements ViewBinder<TDAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final TDAdapter.ViewHolder target, Object source) {
    return new TDViewHolderBinding<>(target, finder, source);
  }
}
