/*
 * Supplies the ButterKnife view binder for GameRuleActivity by returning a GameRuleBinder built
 * from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GameRuleBinder;

public final class GameRuleActivity_ViewBinder implements ViewBinder<GameRuleActivity> {
  @Override
  public Unbinder bind(Finder finder, GameRuleActivity target, Object source) {
    return new GameRuleBinder<>(target, finder, source);
  }
}
