/*
 * Butter Knife binder for AddWGDZActivity: bind passes the target, finder and source to
 * AddWGDZActivityBinding and returns it as the Unbinder that releases them.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddWGDZActivityBinding;

public final class AddWGDZActivity_ViewBinder implements
        ViewBinder<AddWGDZActivity> {
    @Override
    public Unbinder bind(Finder finder,
                      final AddWGDZActivity target, Object source) {
        return new AddWGDZActivityBinding<>(target, finder, source);
    }
}
