/*
 * Butter Knife entry point: bind creates an AddEventActivityBinding from the activity, finder and
 * source, and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddEventActivityBinding;

public final class AddEventActivity_ViewBinder implements ViewBinder<AddEventActivity> {
    @Override
    public Unbinder bind(Finder finder, AddEventActivity target, Object source) {
        return new AddEventActivityBinding<>(target, finder, source);
    }
}
