/*
 * Supplies ButterKnife's ViewBinder for ExportGroupMemActivity by returning an
 * ExportGroupMemActivityBinding built from the target activity, the finder and the source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ExportGroupMemActivityBinding;

public final class ExportGroupMemActivity_ViewBinder implements ViewBinder<ExportGroupMemActivity> {
    @Override
    public Unbinder bind(Finder finder, ExportGroupMemActivity target, Object source) {
        return new ExportGroupMemActivityBinding(target, finder, source);
    }
}
