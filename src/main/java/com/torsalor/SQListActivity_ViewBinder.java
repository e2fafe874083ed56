/*
 * Connects ButterKnife's binding step for SQListActivity to app.binding.SQListActivityBinding,
 * built from the target, finder and source and returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SQListActivity_ViewBinder
    implements ViewBinder<SQListActivity> {
  @Override
  public Unbinder bind(Finder finder, SQListActivity target, Object source) {
    return new app.binding.SQListActivityBinding<>(target, finder, source);
  }
}
