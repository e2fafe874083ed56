package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GameListBinder;

/**
 * A view binder for the {@link GameListActivity} to bind views.
 */
public final class GameListActivity_ViewBinder implements ViewBinder<GameListActivity> {

    /**
     * Each call builds a new binding for target; the returned Unbinder belongs to the caller.
     */
    @Override
    public Unbinder bind(Finder finder, GameListActivity target, Object source) {
        return new GameListBinder<>(target, finder, source);
    }
}
