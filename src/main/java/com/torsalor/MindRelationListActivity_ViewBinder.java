/*
 * Implements ButterKnife's ViewBinder for MindRelationListActivity by passing the target, finder
 * and source straight into a MindRelationListActivityBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MindRelationListActivityBinding;

public final class MindRelationListActivity_ViewBinder implements ViewBinder<com.torsalor.MindRelationListActivity> {
  @Override
  public Unbinder bind(Finder view, com.torsalor.MindRelationListActivity target, Object source) {
    return new MindRelationListActivityBinding<>(target, view, source);
  }
}
