/*
 * Gives ButterKnife's binding of a TransActivity to a TransActivityBinder, which it returns as the
 * Unbinder for the bound views.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TransActivityBinder;

public final class TransActivity_ViewBinder implements ViewBinder<TransActivity> {
  @Override
  public Unbinder bind(Finder finder, TransActivity target, Object source) {
    return new TransActivityBinder<>(target, finder, source);
  }
}
