package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.FriendListActivityBinding;

/**
 * Creates this activity's Unbinder by delegating to FriendListActivityBinding for the given
 * target.
 */
public final class FriendListActivity_ViewBinder implements g_2<FriendListActivity> {
    @Override
    public Unbinder a(b_2 finder, FriendListActivity target, Object source) {
        return new FriendListActivityBinding(target, finder, source);
    }
}
