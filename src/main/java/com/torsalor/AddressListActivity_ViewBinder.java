package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddressListActivityBinding;

public final class AddressListActivity_ViewBinder implements
        g_2<AddressListActivity> {
    @Override
    public Unbinder a(b_2 finder,
                      final AddressListActivity target, Object source) {
        return new AddressListActivityBinding<>(target, finder, source);
    }
}
