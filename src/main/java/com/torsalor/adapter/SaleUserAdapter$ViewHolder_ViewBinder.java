/*
 * Returns a new SaleUserHolderBinder built from the target holder, finder and source as the
 * Unbinder when ButterKnife binds a SaleUserAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.SaleUserHolderBinder;

public final class SaleUserAdapter$ViewHolder_ViewBinder implements ViewBinder<SaleUserAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SaleUserAdapter.ViewHolder target, Object source) {
    return new SaleUserHolderBinder<>(target, finder, source);
  }
}
