/*
 * Supplies the view binder for BuyInfoAdapter rows by returning a BuyInfoViewHolderBinder built
 * from the target holder, finder and source.
 */
package com.torsalor.adapter;

import app.ui.adapter.BuyInfoViewHolderBinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<BuyInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BuyInfoAdapter.ViewHolder target, Object source) {
    return new BuyInfoViewHolderBinder<>(target, finder, source);
  }
}
