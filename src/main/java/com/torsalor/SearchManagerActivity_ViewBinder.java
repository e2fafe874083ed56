package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SearchManagerBinding;

public final class SearchManagerActivity_ViewBinder implements g_2<SearchManagerActivity> {
  /**
   * Creates this activity's binding; its Unbinder releases it.
   */
  @Override
  public Unbinder a(b_2 finder, SearchManagerActivity target, Object source) {
    return new SearchManagerBinding<>(target, finder, source);
  }
}
