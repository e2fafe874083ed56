package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddEventActivityBinding;

/**
 * Creates the view binding for AddEventActivity from the given finder and source.
 */
public final class AddEventActivity_ViewBinder implements g_2<AddEventActivity> {
    @Override
    public Unbinder a(b_2 finder, AddEventActivity target, Object source) {
        return new AddEventActivityBinding<>(target, finder, source);
    }
}
