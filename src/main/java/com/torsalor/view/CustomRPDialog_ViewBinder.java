/*
 * ButterKnife view binder for CustomRPDialog; bind returns a new CustomRPDialogBinder built from
 * the target, finder and source.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.CustomRPDialogBinder;

public final class CustomRPDialog_ViewBinder implements ViewBinder<CustomRPDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomRPDialog target, Object source) {
    return new CustomRPDialogBinder<>(target, finder, source);
  }
}
