package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GameAdSetActivityBinding;

/**
 * A view binder for the {@link GameAdSetActivity} to bind views.
 */
public final class GameAdSetActivity_ViewBinder implements ViewBinder<GameAdSetActivity> {

    /**
     * Each call builds a new binding for target; the returned Unbinder belongs to the caller.
     */
    @Override
    public Unbinder bind(Finder finder, GameAdSetActivity target, Object source) {
        return new GameAdSetActivityBinding<>(target, finder, source);
    }
}
