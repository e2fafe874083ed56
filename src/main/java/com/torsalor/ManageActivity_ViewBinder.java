/*
 * Supplies the Unbinder for a ManageActivity by returning a new ManageBinder built from the
 * activity, the view finder and obj.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ManageBinder;

public final class ManageActivity_ViewBinder implements ViewBinder<ManageActivity> {
  @Override
  public Unbinder bind(Finder viewfinder, ManageActivity manageactivity, Object obj) {
    return new ManageBinder<>(manageactivity, viewfinder, obj);
  }
}
