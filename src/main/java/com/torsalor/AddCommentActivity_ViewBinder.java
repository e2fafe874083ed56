/*
 * Binds AddCommentActivity's views by giving the target, finder and source to
 * AddCommentActivityBinder, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddCommentActivityBinder;

public final class AddCommentActivity_ViewBinder implements ViewBinder<AddCommentActivity> {
    @Override
    public Unbinder bind(Finder viewFinder, AddCommentActivity target, Object source) {
        return new AddCommentActivityBinder<>(target,viewFinder,source);
    }
}
