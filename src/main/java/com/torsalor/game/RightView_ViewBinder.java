/*
 * Binds a RightView by returning a new RightViewBinding over the given target, finder and source.
 */
package com.torsalor.game;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.game.seat.RightViewBinding;

public final class RightView_ViewBinder implements ViewBinder<RightView>{
    @Override
    public Unbinder bind(Finder finder, final RightView target, Object source) {
        return new RightViewBinding<>(target, finder, source);
    }
}
