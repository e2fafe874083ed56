/*
 * Supplies ButterKnife's binder for QuanxianSetSelectedActivity by passing target, finder and
 * source to a PermissionSetSelectedBinder, which it returns as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.PermissionSetSelectedBinder;

public final class QuanxianSetSelectedActivity_ViewBinder implements ViewBinder<QuanxianSetSelectedActivity> {
  @Override
  public Unbinder bind(Finder finder, QuanxianSetSelectedActivity target, Object source) {
    return new PermissionSetSelectedBinder<>(target, finder, source);
  }
}
