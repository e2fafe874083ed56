package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.GroupViewHolderBinding;

/**
 * Returns a GroupViewHolderBinding for the holder as the Unbinder.
 */
public final class GroupAdapter$ViewHolder_ViewBinder implements g_2<GroupAdapter.ViewHolder> {

    @Override
    public Unbinder a(b_2 finder, GroupAdapter.ViewHolder target, Object source) {
        return new GroupViewHolderBinding<>(target, finder, source);
    }
}
