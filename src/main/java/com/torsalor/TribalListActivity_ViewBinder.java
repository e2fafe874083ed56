/*
 * Tells ButterKnife how to bind a TribalListActivity by handing every view lookup to a
 * TribalListActivityBinding, which it returns as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TribalListActivityBinding;

public final class TribalListActivity_ViewBinder implements ViewBinder<TribalListActivity> {
    @Override
    public Unbinder bind(Finder finder, final TribalListActivity target, Object source) {
        return new TribalListActivityBinding<>(target, finder, source);
    }
}
