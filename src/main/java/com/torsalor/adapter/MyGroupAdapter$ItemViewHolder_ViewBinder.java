/*
 * Lets ButterKnife bind a MyGroupAdapter.ItemViewHolder: it builds an ItemViewHolderBinder from
 * the holder, finder and source and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ItemViewHolderBinder;

public final class MyGroupAdapter$ItemViewHolder_ViewBinder implements ViewBinder<MyGroupAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyGroupAdapter.ItemViewHolder target, Object source) {
    return new ItemViewHolderBinder<>(target, finder, source);
  }
}
