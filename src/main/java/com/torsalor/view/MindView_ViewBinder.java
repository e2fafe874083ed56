/*
 * Supplies the ButterKnife ViewBinder for MindView, returning a MindViewBinding built from the
 * finder, target and source.
 */
package com.torsalor.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.binding.MindViewBinding;

public final class MindView_ViewBinder implements ViewBinder<MindView> {
    @Override
    public Unbinder bind(Finder finder, MindView target, Object source) {
        return new MindViewBinding<>(target, finder, source);
    }
}
