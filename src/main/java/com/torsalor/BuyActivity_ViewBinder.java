package com.torsalor;

import b.a.Finder;
import b.a.ViewBinder;

import butterknife.Unbinder;

import app.binding.BuyActivityBinding;

public final class BuyActivity_ViewBinder implements ViewBinder<BuyActivity> {
    @Override
    public Unbinder bind(Finder finder, BuyActivity target, Object source) {
        // Delegates binding of the target's views to BuyActivityBinding.
        return new BuyActivityBinding<>(target, finder, source);
    }
}
