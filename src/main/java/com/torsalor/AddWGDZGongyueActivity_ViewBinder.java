/*
 * Implements the ButterKnife ViewBinder hook for AddWGDZGongyueActivity by passing the activity,
 * finder and source to an AddWgdzGongyueBinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddWgdzGongyueBinder;

public final class AddWGDZGongyueActivity_ViewBinder implements
        ViewBinder<AddWGDZGongyueActivity> {
    @Override
    public Unbinder bind(Finder finder,
                      final AddWGDZGongyueActivity target, Object source) {
        // The binder is returned as the Unbinder that callers later use to release the bindings.
        return new AddWgdzGongyueBinder<>(target, finder, source);
    }
}
