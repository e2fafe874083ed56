/*
 * Returns a new RelMindHolderBinder built from the target holder, finder and source as the
 * Unbinder when ButterKnife binds a RelMindAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.RelMindHolderBinder;

public final class RelMindAdapter$ViewHolder_ViewBinder implements ViewBinder<RelMindAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final RelMindAdapter.ViewHolder target, Object source) {
    return new RelMindHolderBinder<>(target, finder, source);
  }
}
