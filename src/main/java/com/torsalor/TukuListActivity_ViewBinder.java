package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.TukuListActivityBinding;

/**
 * Returns a TukuListActivityBinding for the given target, finder and source.
 */
public final class TukuListActivity_ViewBinder implements g_2<TukuListActivity> {
    @Override
    public Unbinder a(b_2 finder, TukuListActivity target, Object source) {
        return new TukuListActivityBinding<>(target, finder, source);
    }

}
