/*
 * Implements ButterKnife's ViewBinder for MoneyManageActivity by returning a new
 * MoneyManageActivityBinding that wraps the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MoneyManageActivityBinding;

public final class MoneyManageActivity_ViewBinder implements ViewBinder<com.torsalor.MoneyManageActivity> {
  @Override
  public Unbinder bind(Finder view, com.torsalor.MoneyManageActivity target, Object source) {
    return new MoneyManageActivityBinding<>(target, view, source);
  }
}
