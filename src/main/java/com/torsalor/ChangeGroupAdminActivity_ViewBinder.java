/*
 * Supplies ButterKnife with the ChangeGroupAdminActivity binding by constructing a
 * ChangeGroupAdminBinding from the finder, target and source.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ChangeGroupAdminBinding;

public final class ChangeGroupAdminActivity_ViewBinder implements ViewBinder<ChangeGroupAdminActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeGroupAdminActivity target, Object source) {
    return new ChangeGroupAdminBinding<>(target, finder, source);
  }
}
