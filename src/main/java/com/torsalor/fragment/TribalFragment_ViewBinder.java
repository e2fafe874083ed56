/*
 * Binds TribalFragment's annotated views by handing them to TribalFragmentBinding and returning it
 * as the Unbinder.
 */
package com.torsalor.fragment;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.fragment.TribalFragmentBinding;

public final class TribalFragment_ViewBinder implements ViewBinder<TribalFragment> {
  @Override
  public Unbinder bind(Finder finder, TribalFragment target, Object source) {
    return new TribalFragmentBinding<>(target, finder, source);
  }
}
