/*
 * Butter Knife binder for AddShareTagActivity: bind passes the target, finder and source to
 * AddShareTagActivityBinding and returns it as the Unbinder that later releases those bindings.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddShareTagActivityBinding;

public final class AddShareTagActivity_ViewBinder implements
        ViewBinder<AddShareTagActivity> {
    @Override
    public Unbinder bind(Finder finder,
                      final AddShareTagActivity target, Object source) {
        return new AddShareTagActivityBinding<>(target, finder, source);
    }
}
