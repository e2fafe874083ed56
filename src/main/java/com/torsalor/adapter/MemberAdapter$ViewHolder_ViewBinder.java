package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.MemberHolderBinding;

/**
 * Returns a MemberHolderBinding for the holder as the Unbinder.
 */
public final class MemberAdapter$ViewHolder_ViewBinder implements g_2<MemberAdapter.ViewHolder>{

  @Override
  public Unbinder a(b_2 finder, MemberAdapter.ViewHolder target, Object source) {
    return new MemberHolderBinding<>(target, finder, source);
  }
}
