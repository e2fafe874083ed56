/*
 * ButterKnife view binder for SearchEventActivity: bind hands target, finder and source to a new
 * SearchEventActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SearchEventActivityBinding;

public final class SearchEventActivity_ViewBinder implements ViewBinder<SearchEventActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchEventActivity target, Object source) {
    return new SearchEventActivityBinding<>(target, finder, source);
  }
}
