package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddWgdzGongyueBinder;

public final class AddWGDZGongyueActivity_ViewBinder implements
        g_2<AddWGDZGongyueActivity> {
    @Override
    public Unbinder a(b_2 finder,
                      final AddWGDZGongyueActivity target, Object source) {
        return new AddWgdzGongyueBinder<>(target, finder, source);
    }
}
