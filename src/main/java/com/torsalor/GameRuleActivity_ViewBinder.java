package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GameRuleBinder;

/**
 * Delegates binding for GameRuleActivity to GameRuleBinder, whose Unbinder releases it.
 */
public final class GameRuleActivity_ViewBinder implements g_2<GameRuleActivity> {
  @Override
  public Unbinder a(b_2 finder, GameRuleActivity target, Object source) {
    return new GameRuleBinder<>(target, finder, source);
  }
}
