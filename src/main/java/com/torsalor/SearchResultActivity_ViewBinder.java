/*
 * Binds SearchResultActivity's views during ButterKnife.bind by returning a
 * SearchResultActivityBinding built from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SearchResultActivityBinding;

public final class SearchResultActivity_ViewBinder implements ViewBinder<SearchResultActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchResultActivity target, Object source) {
    return new SearchResultActivityBinding<>(target, finder, source);
  }
}
