/*
 * Binds a WGDZListAdapter.ViewHolder by passing the target, finder and source to a
 * WgdzListHolderBinding, which is returned as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.WgdzListHolderBinding;

public final class WGDZListAdapter$ViewHolder_ViewBinder implements ViewBinder<WGDZListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, WGDZListAdapter.ViewHolder target, Object source) {
    return new WgdzListHolderBinding<>(target, finder, source);
  }
}
