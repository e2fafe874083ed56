/*
 * Butter Knife view binder for DetailInputActivity; bind passes the target, finder and source to
 * DetailInputActivityBinder and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.DetailInputActivityBinder;

public final class DetailInputActivity_ViewBinder implements ViewBinder<DetailInputActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailInputActivity target, Object source) {
    return new DetailInputActivityBinder<>(target, finder, source);
  }
}
