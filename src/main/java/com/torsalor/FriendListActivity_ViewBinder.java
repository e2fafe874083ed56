/*
 * Supplies ButterKnife's ViewBinder for FriendListActivity by returning a
 * FriendListActivityBinding built from the target activity, the finder and the source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.FriendListActivityBinding;

public final class FriendListActivity_ViewBinder implements ViewBinder<FriendListActivity> {
    @Override
    public Unbinder bind(Finder finder, FriendListActivity target, Object source) {
        return new FriendListActivityBinding(target, finder, source);
    }
}
