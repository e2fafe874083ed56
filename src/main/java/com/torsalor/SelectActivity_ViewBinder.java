/*
 * Hooks SelectActivity's views up during ButterKnife.bind by returning a SelectActivityBinding
 * built from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SelectActivityBinding;

public final class SelectActivity_ViewBinder implements ViewBinder<SelectActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectActivity target, Object source) {
    return new SelectActivityBinding<>(target, finder, source);
  }
}
