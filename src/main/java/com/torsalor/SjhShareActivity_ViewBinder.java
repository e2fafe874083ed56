/*
 * Butter Knife binder for SjhShareActivity; each bind call returns a new SjhShareBinding built
 * from the given target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SjhShareBinding;

public final class SjhShareActivity_ViewBinder implements ViewBinder<SjhShareActivity> {
  @Override
  public Unbinder bind(Finder finder, SjhShareActivity target, Object source) {
    return new SjhShareBinding<>(target, finder, source);
  }
}
