/*
 * Supplies the binding for QuanxianSetAddActivity itself, separate from its containers, by
 * returning a PermissionSetAddBinder built from the target, finder and source as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.PermissionSetAddBinder;

public final class QuanxianSetAddActivity_ViewBinder implements ViewBinder<QuanxianSetAddActivity> {
  @Override
  public Unbinder bind(Finder finder, QuanxianSetAddActivity target, Object source) {
    return new PermissionSetAddBinder<>(target, finder, source);
  }
}
