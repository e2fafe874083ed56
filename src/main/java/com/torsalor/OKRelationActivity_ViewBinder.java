/*
 * Implements ButterKnife's ViewBinder for OKRelationActivity by handing the target, Finder and
 * source to a new OKRelationActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.OKRelationActivityBinding;

public final class OKRelationActivity_ViewBinder implements ViewBinder<OKRelationActivity> {
  @Override
  public Unbinder bind(Finder finder, OKRelationActivity target,
      Object source) {
    return new OKRelationActivityBinding<>(target, finder, source);
  }
}
