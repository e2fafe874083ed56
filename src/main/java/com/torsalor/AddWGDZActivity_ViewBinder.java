package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddWGDZActivityBinding;

public final class AddWGDZActivity_ViewBinder implements
        g_2<AddWGDZActivity> {
    @Override
    public Unbinder a(b_2 finder,
                      final AddWGDZActivity target, Object source) {
        return new AddWGDZActivityBinding<>(target, finder, source);
    }
}
