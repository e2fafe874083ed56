package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.MindCommentHolderBinding;

/**
 * Returns a MindCommentHolderBinding for the holder as the Unbinder.
 */
public final class MindCommentAdapter$ViewHolder_ViewBinder implements g_2<MindCommentAdapter.ViewHolder> {

    @Override
    public Unbinder a(b_2 finder, MindCommentAdapter.ViewHolder target, Object source) {
        return new MindCommentHolderBinding<>(target, finder, source);
    }
}
