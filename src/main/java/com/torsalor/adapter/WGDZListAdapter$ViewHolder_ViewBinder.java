package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.WgdzListHolderBinding;

public final class WGDZListAdapter$ViewHolder_ViewBinder implements g_2<WGDZListAdapter.ViewHolder> {
  /**
   * Returns a WgdzListHolderBinding for the given target and source as the Unbinder.
   */
  @Override public Unbinder a(b_2 finder, WGDZListAdapter.ViewHolder target, Object source) {
    return new WgdzListHolderBinding<>(target, finder, source);
  }
}
