/*
 * Implements ButterKnife's ViewBinder for GroupMindStaActivity by passing target, finder and
 * source to a new GroupMindStaBinding, returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GroupMindStaBinding;

public final class GroupMindStaActivity_ViewBinder implements ViewBinder<GroupMindStaActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupMindStaActivity target, Object source) {
    return new GroupMindStaBinding<>(target, finder, source);
  }
}
