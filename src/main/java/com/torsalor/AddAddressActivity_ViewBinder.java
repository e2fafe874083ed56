package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AddAddressActivityBinder;

/**
 * Builds an AddAddressActivityBinder from the target, finder and source.
 */
public final class AddAddressActivity_ViewBinder implements g_2<AddAddressActivity> {
    @Override
    public Unbinder a(b_2 viewFinder, AddAddressActivity target, Object source) {
        return new AddAddressActivityBinder<>(target,viewFinder,source);
    }
}
