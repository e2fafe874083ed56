package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.UnionPaySettingActivityBinding;

/**
 * Returns a UnionPaySettingActivityBinding for the given target, finder and source.
 */
public final class UnionPaySettingActivity_ViewBinder implements g_2<UnionPaySettingActivity> {
    @Override
    public Unbinder a(b_2 finder, UnionPaySettingActivity target, Object source) {
        return new UnionPaySettingActivityBinding<>(target, finder, source);
    }

}
