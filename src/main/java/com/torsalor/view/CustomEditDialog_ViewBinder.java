package com.torsalor.view;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.binding.CustomEditDialogBinder;

/**
 * Binds a CustomEditDialog by delegating to CustomEditDialogBinder with the given finder and
 * source.
 */
public final class CustomEditDialog_ViewBinder implements g_2<CustomEditDialog> {
  @Override
  public Unbinder a(b_2 finder, CustomEditDialog target, Object source) {
    return new CustomEditDialogBinder<>(target, finder, source);
  }
}
