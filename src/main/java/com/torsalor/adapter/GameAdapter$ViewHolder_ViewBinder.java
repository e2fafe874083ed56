/*
 * Supplies the ButterKnife ViewBinder for GameAdapter's row holder by passing the finder, target
 * and source to GameHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.GameHolderBinder;

public final class GameAdapter$ViewHolder_ViewBinder implements ViewBinder<GameAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameAdapter.ViewHolder target, Object source) {
    return new GameHolderBinder<>(target, finder, source);
  }
}
