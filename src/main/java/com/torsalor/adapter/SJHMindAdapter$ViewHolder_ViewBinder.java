package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.SJHMindHolderBinder;

/**
 * Returns a SJHMindHolderBinder built from the finder, holder and source it receives.
 */
public final class SJHMindAdapter$ViewHolder_ViewBinder implements g_2<SJHMindAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final SJHMindAdapter.ViewHolder target, Object source) {
    return new SJHMindHolderBinder<>(target, finder, source);
  }
}
