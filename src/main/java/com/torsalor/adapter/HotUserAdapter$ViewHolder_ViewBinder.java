package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.HotUserViewHolderBinding;

/**
 * Returns a HotUserViewHolderBinding for the holder as the Unbinder.
 */
public final class HotUserAdapter$ViewHolder_ViewBinder implements g_2<HotUserAdapter.ViewHolder>{

  @Override
  public Unbinder a(b_2 finder, HotUserAdapter.ViewHolder target, Object source) {
    return new HotUserViewHolderBinding<>(target, finder, source);
  }
}
