/*
 * ButterKnife view binder for SearchFriendActivity: bind hands target, finder and source to a new
 * SearchFriendActivityBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SearchFriendActivityBinding;

public final class SearchFriendActivity_ViewBinder implements ViewBinder<SearchFriendActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchFriendActivity target, Object source) {
    return new SearchFriendActivityBinding<>(target, finder, source);
  }
}
