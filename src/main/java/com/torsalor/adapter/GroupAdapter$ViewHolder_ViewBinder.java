/*
 * Supplies the binder for group list rows: bind wraps the row holder, the finder and the source
 * view in a GroupViewHolderBinding and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.GroupViewHolderBinding;

public final class GroupAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupAdapter.ViewHolder> {

    @Override
    public Unbinder bind(Finder finder, GroupAdapter.ViewHolder target, Object source) {
        return new GroupViewHolderBinding<>(target, finder, source);
    }
}
