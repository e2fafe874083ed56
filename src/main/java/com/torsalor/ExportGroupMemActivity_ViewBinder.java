package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ExportGroupMemActivityBinding;

/**
 * Creates this activity's Unbinder by delegating to ExportGroupMemActivityBinding for the given
 * target.
 */
public final class ExportGroupMemActivity_ViewBinder implements g_2<ExportGroupMemActivity> {
    @Override
    public Unbinder a(b_2 finder, ExportGroupMemActivity target, Object source) {
        return new ExportGroupMemActivityBinding(target, finder, source);
    }
}
