/*
 * Implements ButterKnife's ViewBinder for InfringementActivity by passing target, finder and
 * source to a new InfringementActivityBinding, returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.InfringementActivityBinding;

public final class InfringementActivity_ViewBinder implements ViewBinder<InfringementActivity> {
  @Override
  public Unbinder bind(Finder finder, InfringementActivity target, Object source) {
    return new InfringementActivityBinding<>(target, finder, source);
  }
}
