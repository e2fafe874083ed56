package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.TribalListActivityBinding;

/**
 * Hands ButterKnife a TribalListActivityBinding for the target as its Unbinder.
 */
public final class TribalListActivity_ViewBinder implements g_2<TribalListActivity> {
    @Override
    public Unbinder a(b_2 finder, final TribalListActivity target, Object source) {
        return new TribalListActivityBinding<>(target, finder, source);
    }
}
