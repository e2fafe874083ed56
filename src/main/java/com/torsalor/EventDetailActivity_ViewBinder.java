/*
 * Connects ButterKnife to EventDetailActivity: bind hands the activity, finder and source to
 * EventDetailActivityBinder and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.EventDetailActivityBinder;

public final class EventDetailActivity_ViewBinder implements ViewBinder<EventDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EventDetailActivity activity, Object source) {
    return new EventDetailActivityBinder<>(activity, finder, source);
  }
}
