/*
 * Binder that ButterKnife uses for InputActivity; it returns an InputActivityBinding built from
 * the target, finder and source as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.InputActivityBinding;

public final class InputActivity_ViewBinder implements ViewBinder<InputActivity> {
  @Override
  public Unbinder bind(final Finder finder, final InputActivity target, Object source) {
    return new InputActivityBinding<InputActivity>(target, finder, source);
  }
}
