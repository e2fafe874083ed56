/*
 * Gives ButterKnife a CustomEditDialogBinder built from the target, finder and source, returned as
 * the Unbinder for that dialog.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.CustomEditDialogBinder;

public final class CustomEditDialog_ViewBinder implements ViewBinder<CustomEditDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomEditDialog target, Object source) {
    return new CustomEditDialogBinder<>(target, finder, source);
  }
}
