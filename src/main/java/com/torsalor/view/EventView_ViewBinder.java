/*
 * ButterKnife view binder for EventView; bind returns a new EventViewBinder built from the target,
 * finder and source.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.EventViewBinder;

public final class EventView_ViewBinder implements ViewBinder<EventView> {
  @Override
  public Unbinder bind(Finder finder, EventView target, Object source) {
    return new EventViewBinder<>(target, finder, source);
  }
}
