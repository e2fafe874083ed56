package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GameAdSetActivityBinding;

/**
 * A view binder for the {@link GameAdSetActivity} to bind views.
 */
public final class GameAdSetActivity_ViewBinder implements g_2<GameAdSetActivity> {

    /**
     * Each call builds a new binding for target; the returned Unbinder belongs to the caller.
     */
    @Override
    public Unbinder a(b_2 finder, GameAdSetActivity target, Object source) {
        return new GameAdSetActivityBinding<>(target, finder, source);
    }
}
