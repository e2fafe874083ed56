package com.torsalor.fragment;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.fragment.TribalFragmentBinding;

/**
 * Returns the binding that attaches TribalFragment's bound views for the given source.
 */
public final class TribalFragment_ViewBinder implements g_2<TribalFragment> {
  @Override
  public Unbinder a(b_2 finder, TribalFragment target, Object source) {
    return new TribalFragmentBinding<>(target, finder, source);
  }
}
