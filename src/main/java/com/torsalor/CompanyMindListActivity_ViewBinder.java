/*
 * Connects ButterKnife's binding contract to CompanyMindListActivity by returning a
 * CompanyMindListActivityBinding built from the target, finder and source, which serves as the
 * Unbinder.
 */
package com.torsalor;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import app.binding.CompanyMindListActivityBinding;

public final class CompanyMindListActivity_ViewBinder implements ViewBinder<CompanyMindListActivity> {

  @Override
  public Unbinder bind(Finder finder, CompanyMindListActivity target, Object source) {
    return new CompanyMindListActivityBinding<>(target, finder, source);
  }
}
