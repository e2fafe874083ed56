/*
 * Binds AddAddressActivity's views by handing the target, finder and source to
 * AddAddressActivityBinder, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AddAddressActivityBinder;

public final class AddAddressActivity_ViewBinder implements ViewBinder<AddAddressActivity> {
    @Override
    public Unbinder bind(Finder viewFinder, AddAddressActivity target, Object source) {
        return new AddAddressActivityBinder<>(target,viewFinder,source);
    }
}
