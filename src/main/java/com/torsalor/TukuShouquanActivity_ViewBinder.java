package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.TukuShouquanActivityBinding;

/**
 * Returns a TukuShouquanActivityBinding for the given target, finder and source.
 */
public final class TukuShouquanActivity_ViewBinder implements g_2<TukuShouquanActivity> {
    @Override
    public Unbinder a(b_2 finder, TukuShouquanActivity target, Object source) {
        return new TukuShouquanActivityBinding<>(target, finder, source);
    }

}
