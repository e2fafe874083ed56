package com.torsalor.view;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.binding.CustomDialogBinder;

/**
 * Binds a CustomDialog by delegating to CustomDialogBinder with the given finder and source.
 */
public final class CustomDialog_ViewBinder implements g_2<CustomDialog> {
  @Override
  public Unbinder a(b_2 finder, CustomDialog target, Object source) {
    return new CustomDialogBinder<>(target, finder, source);
  }
}
