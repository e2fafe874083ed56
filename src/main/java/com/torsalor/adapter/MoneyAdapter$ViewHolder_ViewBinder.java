/*
 * Connects the fields of MoneyAdapter.ViewHolder to views for ButterKnife by returning a
 * MoneyHolderBinding, built from the target, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MoneyHolderBinding;

public final class MoneyAdapter$ViewHolder_ViewBinder implements ViewBinder<MoneyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MoneyAdapter.ViewHolder target, Object source) {
    return new MoneyHolderBinding<>(target, finder, source);
  }
}
