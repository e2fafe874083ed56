/*
 * Connects CollectDetailActivity's annotated view fields by returning a
 * CollectDetailActivityBinding built from the target activity, the finder and the source.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.CollectDetailActivityBinding;

public final class CollectDetailActivity_ViewBinder implements ViewBinder<CollectDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, CollectDetailActivity target, Object source) {
        return new CollectDetailActivityBinding<>(target, finder, source);
    }
}
