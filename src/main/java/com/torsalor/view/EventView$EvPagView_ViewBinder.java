/*
 * Butter Knife binder for EventView.EvPagView that hands each bind call to an EvPagViewBinder,
 * which is returned as the Unbinder.
 */
package com.torsalor.view;

import app.ui.binding.EvPagViewBinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EventView$EvPagView_ViewBinder implements ViewBinder<EventView.EvPagView> {
  @Override
  public Unbinder bind(final Finder finder, final EventView.EvPagView target, Object source) {
    return new EvPagViewBinder<>(target, finder, source);
  }
}
