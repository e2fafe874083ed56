/*
 * Binds GameActivity through ButterKnife by returning a GameActivityBinding built from the target,
 * finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GameActivityBinding;

public final class GameActivity_ViewBinder implements ViewBinder<GameActivity> {
  @Override
  public Unbinder bind(Finder finder, GameActivity target, Object source) {
    return new GameActivityBinding<>(target, finder, source);
  }
}
