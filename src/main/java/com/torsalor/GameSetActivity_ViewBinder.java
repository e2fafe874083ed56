/*
 * Supplies the ButterKnife view binder for GameSetActivity by returning a GameSetActivityBinding
 * built from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GameSetActivityBinding;

public final class GameSetActivity_ViewBinder implements ViewBinder<GameSetActivity> {
  @Override
  public Unbinder bind(Finder finder, GameSetActivity target, Object source) {
    return new GameSetActivityBinding<>(target, finder, source);
  }
}
