package com.torsalor.fragment;

import b.a.Finder;
import b.a.ViewBinder;

import butterknife.Unbinder;

import app.binding.fragment.MeFragmentBinding;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MeFragment target,
      Object source) {
    return new MeFragmentBinding<>(target, finder, source);
  }
}
