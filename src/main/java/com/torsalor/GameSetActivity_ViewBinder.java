package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GameSetActivityBinding;

/**
 * Delegates binding for GameSetActivity to GameSetActivityBinding, whose Unbinder releases it.
 */
public final class GameSetActivity_ViewBinder implements g_2<GameSetActivity> {
  @Override
  public Unbinder a(b_2 finder, GameSetActivity target, Object source) {
    return new GameSetActivityBinding<>(target, finder, source);
  }
}
