package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.EventListHolderBinder;

/**
 * Hands event ViewHolder binding to EventListHolderBinder with the finder and source.
 */
public final class EventListAdapter$ViewHolder_ViewBinder implements g_2<EventListAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, EventListAdapter.ViewHolder target, Object source) {
    return new EventListHolderBinder<>(target, finder, source);
  }
}
