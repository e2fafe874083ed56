/*
 * Connects ButterKnife to SXCSExamActivity: bind passes the finder, target and source to
 * SXCSExamActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.binding.SXCSExamActivityBinding;

public final class SXCSExamActivity_ViewBinder implements ViewBinder<SXCSExamActivity> {
  @Override
  public Unbinder bind(Finder finder, SXCSExamActivity target, Object source) {
    return new SXCSExamActivityBinding<>(target, finder, source);
  }
}
