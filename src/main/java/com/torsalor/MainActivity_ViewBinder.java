/*
 * Supplies the Unbinder for a MainActivity by returning a new MainActivityBinder built from the
 * activity, the view finder and obj.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.MainActivityBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder viewfinder, MainActivity mainactivity, Object obj) {
    return new MainActivityBinder<>(mainactivity, viewfinder, obj);
  }
}
