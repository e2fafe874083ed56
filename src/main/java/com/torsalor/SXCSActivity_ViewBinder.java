/*
 * Binds SXCSActivity's views by giving the target, finder and source to SxcsActivityBinding, and
 * returns its Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.SxcsActivityBinding;

public final class SXCSActivity_ViewBinder implements ViewBinder<SXCSActivity> {
  @Override
  public Unbinder bind(Finder finder, SXCSActivity target, Object source) {
    return new SxcsActivityBinding<>(target, finder, source);
  }
}
