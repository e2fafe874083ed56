/*
 * Connects SameMindListActivity to ButterKnife binding: bind passes the finder, target and source
 * to SameMindListActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.SameMindListActivityBinding;

public final class SameMindListActivity_ViewBinder implements ViewBinder<SameMindListActivity> {
  @Override
  public Unbinder bind(Finder finder, SameMindListActivity target, Object source) {
    return new SameMindListActivityBinding<>(target, finder, source);
  }
}
