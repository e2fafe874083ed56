/*
 * Plugs GroupFragment into ButterKnife's binding step: each bind call builds a new
 * GroupFragmentBinding for the target and source and returns it as the Unbinder.
 */
package com.torsalor.fragment;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.fragment.GroupFragmentBinding;

public final class GroupFragment_ViewBinder implements ViewBinder<GroupFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GroupFragment target,
      Object source) {
    return new GroupFragmentBinding<>(target, finder, source);
  }
}
