package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TDViewHolderBinding;

/**
 * Returns a TDViewHolderBinding built from the finder, holder and source it receives.
 */
public final class TDAdapter$ViewHolder_ViewBinder implements g_2<TDAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final TDAdapter.ViewHolder target, Object source) {
    return new TDViewHolderBinding<>(target, finder, source);
  }
}
