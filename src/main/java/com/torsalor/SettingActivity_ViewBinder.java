/*
 * ButterKnife binder for SettingActivity: bind passes target, finder and source to SettingBinder
 * and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SettingBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingBinder<>(target, finder, source);
  }
}
