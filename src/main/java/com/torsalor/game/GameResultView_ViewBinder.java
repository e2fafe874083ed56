/*
 * Answers ButterKnife's bind request for a GameResultView with a GameResultViewBinding built from
 * the target, finder and source.
 */
package com.torsalor.game;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.game.seat.GameResultViewBinding;

public final class GameResultView_ViewBinder implements ViewBinder<GameResultView>{
    @Override
    public Unbinder bind(Finder finder, final GameResultView target, Object source) {
        return new GameResultViewBinding<>(target, finder, source);
    }
}
