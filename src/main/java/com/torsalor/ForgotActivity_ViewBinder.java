package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ForgotActivityBinding;

/**
 * Creates this activity's Unbinder by delegating to ForgotActivityBinding for the given target.
 */
public final class ForgotActivity_ViewBinder implements g_2<ForgotActivity> {
    @Override
    public Unbinder a(b_2 finder, ForgotActivity target, Object source) {
        return new ForgotActivityBinding(target, finder, source);
    }
}
