/*
 * Builds a TukuShouquanActivityBinding from the target activity, the finder and the source, and
 * returns it to ButterKnife as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TukuShouquanActivityBinding;

public final class TukuShouquanActivity_ViewBinder implements ViewBinder<TukuShouquanActivity> {
    @Override
    public Unbinder bind(Finder finder, TukuShouquanActivity target, Object source) {
        return new TukuShouquanActivityBinding<>(target, finder, source);
    }

}
