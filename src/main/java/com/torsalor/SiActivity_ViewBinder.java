/*
 * Butter Knife binder for SiActivity; each bind call returns a new SiBinder built from the same
 * target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SiBinder;

public final class SiActivity_ViewBinder implements ViewBinder<SiActivity> {
  @Override
  public Unbinder bind(Finder finder, SiActivity target, Object source) {
    return new SiBinder<>(target, finder, source);
  }
}
