package com.torsalor.view;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.binding.MindStaViewHolderBinder;

public final class MindStaContainer$ViewHolder_ViewBinder implements g_2<MindStaContainer.ViewHolder> {
  /**
   * Builds a MindStaViewHolderBinder for the holder. The returned Unbinder undoes the bindings.
   */
  @Override
  public Unbinder a(b_2 finder, MindStaContainer.ViewHolder target, Object source) {
    return new MindStaViewHolderBinder<>(target, finder, source);
  }
}
