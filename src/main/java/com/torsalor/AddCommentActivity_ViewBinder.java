package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddCommentActivityBinder;

/**
 * Builds an AddCommentActivityBinder from the target, finder and source.
 */
public final class AddCommentActivity_ViewBinder implements g_2<AddCommentActivity> {
    @Override
    public Unbinder a(b_2 viewFinder, AddCommentActivity target, Object source) {
        return new AddCommentActivityBinder<>(target,viewFinder,source);
    }
}
