package com.torsalor.view;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.binding.MindViewBinding;

/**
 * Creates the MindViewBinding for target from finder and source.
 */
public final class MindView_ViewBinder implements g_2<MindView> {
    @Override
    public Unbinder a(b_2 finder, MindView target, Object source) {
        return new MindViewBinding<>(target, finder, source);
    }
}
