package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.WbSettingBinder;

/**
 * View binder for WBSettingActivity; all binding is done by WbSettingBinder.
 */
public final class WBSettingActivity_ViewBinder implements g_2<WBSettingActivity> {
  @Override public Unbinder a(b_2 finder, WBSettingActivity target,
      Object source) {
    return new WbSettingBinder<>(target, finder, source);
  }
}
