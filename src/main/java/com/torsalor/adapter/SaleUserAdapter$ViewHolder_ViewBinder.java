package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.SaleUserHolderBinder;

/**
 * Returns a SaleUserHolderBinder built from the finder, holder and source it receives.
 */
public final class SaleUserAdapter$ViewHolder_ViewBinder implements g_2<SaleUserAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final SaleUserAdapter.ViewHolder target, Object source) {
    return new SaleUserHolderBinder<>(target, finder, source);
  }
}
