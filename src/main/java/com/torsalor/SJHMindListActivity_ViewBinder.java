/*
 * Connects ButterKnife's binding step for SJHMindListActivity to
 * app.binding.SJHMindListActivityBinding, built from the target, finder and source and returned as
 * the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SJHMindListActivity_ViewBinder
    implements ViewBinder<SJHMindListActivity> {
  @Override
  public Unbinder bind(Finder finder, SJHMindListActivity target, Object source) {
    return new app.binding.SJHMindListActivityBinding<>(target, finder, source);
  }
}
