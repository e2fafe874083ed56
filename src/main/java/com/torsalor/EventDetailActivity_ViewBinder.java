package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.EventDetailActivityBinder;

/**
 * Builds the binder that attaches EventDetailActivity's views from the finder and source.
 */
public final class EventDetailActivity_ViewBinder implements g_2<EventDetailActivity> {
  @Override
  public Unbinder a(b_2 finder, EventDetailActivity activity, Object source) {
    return new EventDetailActivityBinder<>(activity, finder, source);
  }
}
