/*
 * Implements ButterKnife's ViewBinder for MindSearchActivity by returning a new
 * MindSearchActivityBinding built from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MindSearchActivityBinding;

public final class MindSearchActivity_ViewBinder implements ViewBinder<com.torsalor.MindSearchActivity> {
  @Override
  public Unbinder bind(Finder view, com.torsalor.MindSearchActivity target, Object source) {
    return new MindSearchActivityBinding<>(target, view, source);
  }
}
