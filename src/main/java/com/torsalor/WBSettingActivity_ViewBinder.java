/*
 * Butter Knife binder that hands view binding for WBSettingActivity to WbSettingBinder and returns
 * that instance as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.WbSettingBinder;

public final class WBSettingActivity_ViewBinder implements ViewBinder<WBSettingActivity> {
  @Override public Unbinder bind(Finder finder, WBSettingActivity target,
      Object source) {
    return new WbSettingBinder<>(target, finder, source);
  }
}
