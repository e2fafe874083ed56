/*
 * Connects ButterKnife's binding contract to CompanyMindStaActivity by returning a
 * CompanyMindStaBinder built from the target, finder and source, which serves as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import app.binding.CompanyMindStaBinder;

public final class CompanyMindStaActivity_ViewBinder implements ViewBinder<CompanyMindStaActivity> {

  @Override
  public Unbinder bind(Finder finder, CompanyMindStaActivity target, Object source) {
    return new CompanyMindStaBinder<>(target, finder, source);
  }
}
