/*
 * Connects ButterKnife's binding step for RelMindsActivity to app.binding.RelMindsActivityBinder,
 * built from the target, finder and source and returned as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelMindsActivity_ViewBinder
    implements ViewBinder<RelMindsActivity> {
  @Override
  public Unbinder bind(Finder finder, RelMindsActivity target, Object source) {
    return new app.binding.RelMindsActivityBinder<>(target, finder, source);
  }
}
