/*
 * Builds a UnionPaySettingActivityBinding from the target activity, the finder and the source, and
 * returns it to ButterKnife as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.UnionPaySettingActivityBinding;

public final class UnionPaySettingActivity_ViewBinder implements ViewBinder<UnionPaySettingActivity> {
    @Override
    public Unbinder bind(Finder finder, UnionPaySettingActivity target, Object source) {
        return new UnionPaySettingActivityBinding<>(target, finder, source);
    }

}
