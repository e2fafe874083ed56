package com.torsalor;

import bind.support.ViewBinder;
import bind.support.ViewFinder;

import butterknife.Unbinder;

import app.binding.CompanyMindListActivityBinding;

/**
 * Delegates binding of the activity's views to CompanyMindListActivityBinding, built from the same
 * finder and source.
 */
public final class CompanyMindListActivity_ViewBinder implements ViewBinder<CompanyMindListActivity> {

  @Override
  public Unbinder bind(ViewFinder finder, CompanyMindListActivity target, Object source) {
    return new CompanyMindListActivityBinding<>(target, finder, source);
  }
}
