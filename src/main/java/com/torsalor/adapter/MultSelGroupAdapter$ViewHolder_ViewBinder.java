/*
 * Connects the fields of MultSelGroupAdapter.ViewHolder to views for ButterKnife by returning a
 * MultSelGroupHolderBinding, built from the target, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MultSelGroupHolderBinding;

public final class MultSelGroupAdapter$ViewHolder_ViewBinder implements ViewBinder<MultSelGroupAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MultSelGroupAdapter.ViewHolder target, Object source) {
    return new MultSelGroupHolderBinding<>(target, finder, source);
  }
}
