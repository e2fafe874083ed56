/*
 * Returns a new SSStepHolderBinder built from the target holder, finder and source as the Unbinder
 * when ButterKnife binds an SSStepAdapter.ViewHolder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.SSStepHolderBinder;

public final class SSStepAdapter$ViewHolder_ViewBinder implements ViewBinder<SSStepAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SSStepAdapter.ViewHolder target, Object source) {
    return new SSStepHolderBinder<>(target, finder, source);
  }
}
