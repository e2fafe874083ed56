/*
 * Connects this activity to ButterKnife: bind passes the target, finder and source to
 * GenSZFActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GenSZFActivityBinding;

public final class GenSZFActivity_ViewBinder implements ViewBinder<GenSZFActivity> {
  @Override
  public Unbinder bind(Finder finder, GenSZFActivity target, Object source) {
    return new GenSZFActivityBinding<>(target, finder, source);
  }
}
