/*
 * Butter Knife view binder for DingjiayejiActivity; bind passes the target, finder and source to
 * DingjiayejiActivityBinder and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.DingjiayejiActivityBinder;

public final class DingjiayejiActivity_ViewBinder implements ViewBinder<DingjiayejiActivity> {
  @Override
  public Unbinder bind(Finder finder, DingjiayejiActivity target, Object source) {
    return new DingjiayejiActivityBinder<>(target, finder, source);
  }
}
