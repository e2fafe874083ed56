package com.torsalor.fragment;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.fragment.SSFragmentBinding;

/**
 * Returns the binding that attaches SSFragment's bound views for the given source.
 */
public final class SSFragment_ViewBinder implements g_2<SSFragment> {
  @Override
  public Unbinder a(b_2 finder, SSFragment target, Object source) {
    return new SSFragmentBinding<>(target, finder, source);
  }
}
