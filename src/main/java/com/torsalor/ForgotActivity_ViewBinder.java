/*
 * Supplies ButterKnife's ViewBinder for ForgotActivity by returning a ForgotActivityBinding built
 * from the target activity, the finder and the source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ForgotActivityBinding;

public final class ForgotActivity_ViewBinder implements ViewBinder<ForgotActivity> {
    @Override
    public Unbinder bind(Finder finder, ForgotActivity target, Object source) {
        return new ForgotActivityBinding(target, finder, source);
    }
}
