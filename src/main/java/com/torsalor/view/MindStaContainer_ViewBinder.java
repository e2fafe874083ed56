/*
 * Implements the Butterknife ViewBinder for MindStaContainer by passing the target, finder and
 * source to a new MindStaContainerBinding, which it returns as the Unbinder.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.MindStaContainerBinding;

public final class MindStaContainer_ViewBinder implements ViewBinder<MindStaContainer> {
  @Override
  public Unbinder bind(Finder finder, MindStaContainer target, Object source) {
    return new MindStaContainerBinding<>(target, finder, source);
  }
}
