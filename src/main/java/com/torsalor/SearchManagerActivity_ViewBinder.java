/*
 * Binds SearchManagerActivity's views during ButterKnife.bind by handing the target, finder and
 * source to a SearchManagerBinding, which is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SearchManagerBinding;

public final class SearchManagerActivity_ViewBinder implements ViewBinder<SearchManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchManagerActivity target, Object source) {
    return new SearchManagerBinding<>(target, finder, source);
  }
}
