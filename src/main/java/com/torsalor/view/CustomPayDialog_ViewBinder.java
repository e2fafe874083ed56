/*
 * ButterKnife view binder for CustomPayDialog; bind returns a new CustomPayDialogBinder built from
 * the target, finder and source.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.CustomPayDialogBinder;

public final class CustomPayDialog_ViewBinder implements ViewBinder<CustomPayDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomPayDialog target, Object source) {
    return new CustomPayDialogBinder<>(target, finder, source);
  }
}
