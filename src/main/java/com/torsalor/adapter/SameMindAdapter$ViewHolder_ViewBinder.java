package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.SameMindHolderBinder;

/**
 * Returns a SameMindHolderBinder built from the finder, holder and source it receives.
 */
public final class SameMindAdapter$ViewHolder_ViewBinder implements g_2<SameMindAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final SameMindAdapter.ViewHolder target, Object source) {
    return new SameMindHolderBinder<>(target, finder, source);
  }
}
