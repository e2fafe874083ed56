/*
 * Supplies the binder for comment rows: bind wraps the row holder, finder and source in a
 * MindCommentHolderBinding and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MindCommentHolderBinding;

public final class MindCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<MindCommentAdapter.ViewHolder> {

    @Override
    public Unbinder bind(Finder finder, MindCommentAdapter.ViewHolder target, Object source) {
        return new MindCommentHolderBinding<>(target, finder, source);
    }
}
