package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddShareTagActivityBinding;

public final class AddShareTagActivity_ViewBinder implements
        g_2<AddShareTagActivity> {
    @Override
    public Unbinder a(b_2 finder,
                      final AddShareTagActivity target, Object source) {
        return new AddShareTagActivityBinding<>(target, finder, source);
    }
}
