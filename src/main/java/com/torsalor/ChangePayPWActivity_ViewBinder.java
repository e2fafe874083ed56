/*
 * Connects ChangePayPWActivity's view fields by returning a ChangePayPWActivityBinding built from
 * the target, the finder and the source object.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ChangePayPWActivityBinding;

public final class ChangePayPWActivity_ViewBinder implements ViewBinder<ChangePayPWActivity> {
    @Override
    public Unbinder bind(Finder finder, ChangePayPWActivity target, Object source) {
        return new ChangePayPWActivityBinding<>(target, finder, source);
    }
}
