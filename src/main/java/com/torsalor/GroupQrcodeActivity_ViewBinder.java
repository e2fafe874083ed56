/*
 * Implements ButterKnife's ViewBinder for GroupQrcodeActivity by passing target, finder and source
 * to a new GroupQrcodeBinding, returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GroupQrcodeBinding;

public final class GroupQrcodeActivity_ViewBinder implements ViewBinder<GroupQrcodeActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupQrcodeActivity target, Object source) {
    return new GroupQrcodeBinding<>(target, finder, source);
  }
}
