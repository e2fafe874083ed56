/*
 * Plugs MeFragment into ButterKnife's binding step: each bind call builds a new MeFragmentBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.torsalor.fragment;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.fragment.MeFragmentBinding;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MeFragment target,
      Object source) {
    return new MeFragmentBinding<>(target, finder, source);
  }
}
