/*
 * Implements ButterKnife's ViewBinder for MultSelectGroupActivity by building and returning a
 * MultSelectGroupActivityBinding from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MultSelectGroupActivityBinding;

public final class MultSelectGroupActivity_ViewBinder implements ViewBinder<com.torsalor.MultSelectGroupActivity> {
  @Override
  public Unbinder bind(Finder view, com.torsalor.MultSelectGroupActivity target, Object source) {
    return new MultSelectGroupActivityBinding<>(target, view, source);
  }
}
