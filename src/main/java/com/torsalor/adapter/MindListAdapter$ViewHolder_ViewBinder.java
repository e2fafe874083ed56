/*
 * Connects the fields of MindListAdapter.ViewHolder to views for ButterKnife by returning a
 * MindListHolderBinding, built from the target, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MindListHolderBinding;

public final class MindListAdapter$ViewHolder_ViewBinder implements ViewBinder<MindListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MindListAdapter.ViewHolder target, Object source) {
    return new MindListHolderBinding<>(target, finder, source);
  }
}
