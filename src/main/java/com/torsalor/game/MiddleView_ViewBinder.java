/*
 * Binds a MiddleView by returning a new GameViewBinding over the given target, finder and source.
 */
package com.torsalor.game;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.game.seat.GameViewBinding;

public final class MiddleView_ViewBinder implements ViewBinder<MiddleView>{
    @Override
    public Unbinder bind(Finder finder, final MiddleView target, Object source) {
        return new GameViewBinding<>(target, finder, source);
    }
}
