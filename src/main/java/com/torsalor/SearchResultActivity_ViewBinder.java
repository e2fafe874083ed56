package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SearchResultActivityBinding;

public final class SearchResultActivity_ViewBinder implements g_2<SearchResultActivity> {
  /**
   * Creates this activity's binding; its Unbinder releases it.
   */
  @Override
  public Unbinder a(b_2 finder, SearchResultActivity target, Object source) {
    return new SearchResultActivityBinding<>(target, finder, source);
  }
}
