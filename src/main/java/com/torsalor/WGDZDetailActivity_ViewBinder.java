/*
 * Butter Knife binder that hands view binding for WGDZDetailActivity to WGDZDetailActivityBinding
 * and returns that instance as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.WGDZDetailActivityBinding;

public final class WGDZDetailActivity_ViewBinder implements ViewBinder<WGDZDetailActivity> {
  @Override public Unbinder bind(Finder finder, WGDZDetailActivity target,
      Object source) {
    return new WGDZDetailActivityBinding<>(target, finder, source);
  }
}
