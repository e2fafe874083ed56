/*
 * Supplies the view binder for CompanyMindAdapter rows by returning a CompanyMindHolderBinder
 * built from the target holder, finder and source.
 */
package com.torsalor.adapter;

import app.ui.adapter.CompanyMindHolderBinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyMindAdapter$ViewHolder_ViewBinder implements ViewBinder<CompanyMindAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CompanyMindAdapter.ViewHolder target, Object source) {
    return new CompanyMindHolderBinder<>(target, finder, source);
  }
}
