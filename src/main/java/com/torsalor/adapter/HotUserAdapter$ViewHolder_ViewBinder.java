/*
 * Supplies the binder for hot-user rows: bind wraps the row holder, finder and source in a
 * HotUserViewHolderBinding and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.HotUserViewHolderBinding;

public final class HotUserAdapter$ViewHolder_ViewBinder implements ViewBinder<HotUserAdapter.ViewHolder>{

  @Override
  public Unbinder bind(Finder finder, HotUserAdapter.ViewHolder target, Object source) {
    return new HotUserViewHolderBinding<>(target, finder, source);
  }
}
