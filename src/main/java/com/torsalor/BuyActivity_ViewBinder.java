/*
 * Hooks BuyActivity into ButterKnife binding: bind passes the target, finder and source to
 * BuyActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.BuyActivityBinding;

public final class BuyActivity_ViewBinder implements ViewBinder<BuyActivity> {
    @Override
    public Unbinder bind(Finder finder, BuyActivity target, Object source) {
        return new BuyActivityBinding<>(target, finder, source);
    }
}
