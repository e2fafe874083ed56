package com.torsalor.view;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.binding.MindStaContainerBinding;

/**
 * Each call returns a new MindStaContainerBinding as the Unbinder for the target.
 */
public final class MindStaContainer_ViewBinder implements g_2<MindStaContainer> {
  @Override
  public Unbinder a(b_2 finder, MindStaContainer target, Object source) {
    return new MindStaContainerBinding<>(target, finder, source);
  }
}
