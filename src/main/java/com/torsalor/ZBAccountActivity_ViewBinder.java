package com.torsalor;

import viewbind.internal.ViewBinder;
import viewbind.internal.ViewFinder;

import butterknife.Unbinder;

import app.binding.ZBAccountActivityBinding;

public final class ZBAccountActivity_ViewBinder implements ViewBinder<ZBAccountActivity> {
  /**
   * Hands the activity and its view source to the binding class; the returned Unbinder undoes it.
   */
  @Override
  public Unbinder bind(ViewFinder finder, ZBAccountActivity target, Object source) {
    return new ZBAccountActivityBinding<>(target, finder, source);
  }
}
