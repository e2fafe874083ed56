/*
 * Connects CollectActivity's annotated view fields by returning a CollectActivityBinding created
 * from the target, the finder and the source.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.CollectActivityBinding;

public final class CollectActivity_ViewBinder implements ViewBinder<CollectActivity> {
    @Override
    public Unbinder bind(Finder finder, CollectActivity target, Object source) {
        return new CollectActivityBinding<>(target, finder, source);
    }
}
