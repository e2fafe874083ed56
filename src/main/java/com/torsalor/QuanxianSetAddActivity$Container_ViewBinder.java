/*
 * Supplies the binding for a QuanxianSetAddActivity.Container by returning a QuanxianSetAddBinder
 * built from the target, finder and source, used as its Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.QuanxianSetAddBinder;

public final class QuanxianSetAddActivity$Container_ViewBinder implements ViewBinder<QuanxianSetAddActivity.Container> {
  @Override
  public Unbinder bind(Finder finder, QuanxianSetAddActivity.Container target, Object source) {
    return new QuanxianSetAddBinder<>(target, finder, source);
  }
}
