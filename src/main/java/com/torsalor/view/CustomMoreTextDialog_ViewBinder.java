/*
 * ButterKnife view binder for CustomMoreTextDialog; bind returns a new CustomMoreTextDialogBinder
 * built from the target, finder and source.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.CustomMoreTextDialogBinder;

public final class CustomMoreTextDialog_ViewBinder implements ViewBinder<CustomMoreTextDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomMoreTextDialog target, Object source) {
    return new CustomMoreTextDialogBinder<>(target, finder, source);
  }
}
