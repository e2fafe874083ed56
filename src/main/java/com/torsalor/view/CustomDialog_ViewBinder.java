/*
 * Gives ButterKnife a CustomDialogBinder built from the target, finder and source, returned as the
 * Unbinder for that dialog.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.CustomDialogBinder;

public final class CustomDialog_ViewBinder implements ViewBinder<CustomDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomDialog target, Object source) {
    return new CustomDialogBinder<>(target, finder, source);
  }
}
