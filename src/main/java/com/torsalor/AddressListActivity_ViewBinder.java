/*
 * Butter Knife binder for AddressListActivity: bind passes the target, finder and source to
 * AddressListActivityBinding and returns it as the Unbinder that releases those bindings.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddressListActivityBinding;

public final class AddressListActivity_ViewBinder implements
        ViewBinder<AddressListActivity> {
    @Override
    public Unbinder bind(Finder finder,
                      final AddressListActivity target, Object source) {
        return new AddressListActivityBinding<>(target, finder, source);
    }
}
