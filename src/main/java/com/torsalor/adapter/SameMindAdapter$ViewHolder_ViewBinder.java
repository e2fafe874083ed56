/*
 * Returns a new SameMindHolderBinder built from the target holder, finder and source as the
 * Unbinder when ButterKnife binds a SameMindAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.SameMindHolderBinder;

public final class SameMindAdapter$ViewHolder_ViewBinder implements ViewBinder<SameMindAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SameMindAdapter.ViewHolder target, Object source) {
    return new SameMindHolderBinder<>(target, finder, source);
  }
}
