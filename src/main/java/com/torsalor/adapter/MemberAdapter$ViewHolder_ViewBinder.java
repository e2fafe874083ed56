/*
 * Supplies the binder for member rows: bind wraps the row holder, finder and source in a
 * MemberHolderBinding and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MemberHolderBinding;

public final class MemberAdapter$ViewHolder_ViewBinder implements ViewBinder<MemberAdapter.ViewHolder>{

  @Override
  public Unbinder bind(Finder finder, MemberAdapter.ViewHolder target, Object source) {
    return new MemberHolderBinding<>(target, finder, source);
  }
}
