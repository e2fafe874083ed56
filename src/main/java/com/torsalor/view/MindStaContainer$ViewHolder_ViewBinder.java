/*
 * Routes ButterKnife's binding of MindStaContainer.ViewHolder to MindStaViewHolderBinder, which
 * receives the holder, finder and source and serves as the Unbinder.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.MindStaViewHolderBinder;

public final class MindStaContainer$ViewHolder_ViewBinder implements ViewBinder<MindStaContainer.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MindStaContainer.ViewHolder target, Object source) {
    return new MindStaViewHolderBinder<>(target, finder, source);
  }
}
