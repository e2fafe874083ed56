/*
 * Lets ButterKnife bind a MyGroupAdapter.GroupViewHolder: it builds a GroupViewHolderBinder from
 * the holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.GroupViewHolderBinder;

public final class MyGroupAdapter$GroupViewHolder_ViewBinder implements ViewBinder<MyGroupAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyGroupAdapter.GroupViewHolder target, Object source) {
    return new GroupViewHolderBinder<>(target, finder, source);
  }
}
