/*
 * Binds SSFragment's annotated views by handing them to SSFragmentBinding, whose returned Unbinder
 * later releases those bindings.
 */
package com.torsalor.fragment;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.fragment.SSFragmentBinding;

public final class SSFragment_ViewBinder implements ViewBinder<SSFragment> {
  @Override
  public Unbinder bind(Finder finder, SSFragment target, Object source) {
    return new SSFragmentBinding<>(target, finder, source);
  }
}
