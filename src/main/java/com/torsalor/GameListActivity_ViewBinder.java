package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GameListBinder;

/**
 * A view binder for the {@link GameListActivity} to bind views.
 */
public final class GameListActivity_ViewBinder implements g_2<GameListActivity> {

    /**
     * Each call builds a new binding for target; the returned Unbinder belongs to the caller.
     */
    @Override
    public Unbinder a(b_2 finder, GameListActivity target, Object source) {
        return new GameListBinder<>(target, finder, source);
    }
}
