/*
 * Returns a new SJHMindHolderBinder built from the target holder, finder and source as the
 * Unbinder when ButterKnife binds an SJHMindAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.SJHMindHolderBinder;

public final class SJHMindAdapter$ViewHolder_ViewBinder implements ViewBinder<SJHMindAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SJHMindAdapter.ViewHolder target, Object source) {
    return new SJHMindHolderBinder<>(target, finder, source);
  }
}
