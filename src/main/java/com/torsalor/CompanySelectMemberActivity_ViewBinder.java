/*
 * Supplies ButterKnife's binding for CompanySelectMemberActivity by passing the target, finder and
 * source to CompanySelectMemberBinder, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.CompanySelectMemberBinder;

import butterknife.Unbinder;

public final class CompanySelectMemberActivity_ViewBinder implements ViewBinder<CompanySelectMemberActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanySelectMemberActivity target, Object source) {
    return new CompanySelectMemberBinder<CompanySelectMemberActivity>(target, finder, source);
  }
}
