/*
 * Supplies QuanxianSetActivity's binding by returning a QuanxianSetBinder built from the target,
 * finder and source, which serves as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.QuanxianSetBinder;

public final class QuanxianSetActivity_ViewBinder implements ViewBinder<QuanxianSetActivity> {
  @Override
  public Unbinder bind(Finder finder, QuanxianSetActivity target, Object source) {
    return new QuanxianSetBinder<>(target, finder, source);
  }
}
