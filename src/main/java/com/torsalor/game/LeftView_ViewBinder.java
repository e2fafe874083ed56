/*
 * Binds a LeftView by returning a new LeftViewBinding over the given target, finder and source.
 */
package com.torsalor.game;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.game.seat.LeftViewBinding;

public final class LeftView_ViewBinder implements ViewBinder<LeftView>{
    @Override
    public Unbinder bind(Finder finder, final LeftView target, Object source) {
        return new LeftViewBinding<>(target, finder, source);
    }
}
