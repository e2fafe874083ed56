/*
 * Lets ButterKnife bind a QuanxianGroupAdapter.ViewHolder: it builds a QuanxianGroupHolderBinder
 * from the holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.QuanxianGroupHolderBinder;

public final class QuanxianGroupAdapter$ViewHolder_ViewBinder implements ViewBinder<QuanxianGroupAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, QuanxianGroupAdapter.ViewHolder target, Object source) {
    return new QuanxianGroupHolderBinder<>(target, finder, source);
  }
}
