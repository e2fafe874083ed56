/*
 * Implements ButterKnife's ViewBinder for OKReadmeWebviewActivity by handing the target, Finder
 * and source to a new OKReadmeWebviewActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.OKReadmeWebviewActivityBinding;

public final class OKReadmeWebviewActivity_ViewBinder implements ViewBinder<OKReadmeWebviewActivity> {
  @Override
  public Unbinder bind(Finder finder, OKReadmeWebviewActivity target,
      Object source) {
    return new OKReadmeWebviewActivityBinding<>(target, finder, source);
  }
}
