package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.SSStepHolderBinder;

/**
 * Returns a SSStepHolderBinder built from the finder, holder and source it receives.
 */
public final class SSStepAdapter$ViewHolder_ViewBinder implements g_2<SSStepAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, final SSStepAdapter.ViewHolder target, Object source) {
    return new SSStepHolderBinder<>(target, finder, source);
  }
}
