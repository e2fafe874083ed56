/*
 * ButterKnife view binder for ZBAccountActivity; bind delegates to ZBAccountActivityBinding and
 * returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import app.binding.ZBAccountActivityBinding;

public final class ZBAccountActivity_ViewBinder implements ViewBinder<ZBAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, ZBAccountActivity target, Object source) {
    return new ZBAccountActivityBinding<>(target, finder, source);
  }
}
