package com.torsalor;

import bind.support.ViewBinder;
import bind.support.ViewFinder;

import butterknife.Unbinder;

import app.binding.CompanyMindStaBinder;

/**
 * Delegates binding of the activity's views to CompanyMindStaBinder, built from the same finder
 * and source.
 */
public final class CompanyMindStaActivity_ViewBinder implements ViewBinder<CompanyMindStaActivity> {

  @Override
  public Unbinder bind(ViewFinder finder, CompanyMindStaActivity target, Object source) {
    return new CompanyMindStaBinder<>(target, finder, source);
  }
}
