package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.RelMindHolderBinder;

/**
 * Returns a RelMindHolderBinder built from the finder, holder and source it receives.
 */
public final class RelMindAdapter$ViewHolder_ViewBinder implements g_2<RelMindAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final RelMindAdapter.ViewHolder target, Object source) {
    return new RelMindHolderBinder<>(target, finder, source);
  }
}
