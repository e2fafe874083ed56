/*
 * Supplies the ButterKnife ViewBinder for EventListAdapter's row holder by passing the finder,
 * target and source to EventListHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.EventListHolderBinder;

public final class EventListAdapter$ViewHolder_ViewBinder implements ViewBinder<EventListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EventListAdapter.ViewHolder target, Object source) {
    return new EventListHolderBinder<>(target, finder, source);
  }
}
