/*
 * Builds a TukuListActivityBinding from the target activity, the finder and the source, and
 * returns it to ButterKnife as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TukuListActivityBinding;

public final class TukuListActivity_ViewBinder implements ViewBinder<TukuListActivity> {
    @Override
    public Unbinder bind(Finder finder, TukuListActivity target, Object source) {
        return new TukuListActivityBinding<>(target, finder, source);
    }

}
