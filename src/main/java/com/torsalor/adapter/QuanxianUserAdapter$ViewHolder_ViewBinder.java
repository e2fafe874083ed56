/*
 * Lets ButterKnife bind a QuanxianUserAdapter.ViewHolder: it builds a QuanxianUserHolderBinder
 * from the holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.QuanxianUserHolderBinder;

public final class QuanxianUserAdapter$ViewHolder_ViewBinder implements ViewBinder<QuanxianUserAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, QuanxianUserAdapter.ViewHolder target, Object source) {
    return new QuanxianUserHolderBinder<>(target, finder, source);
  }
}
