/*
 * Connects SelGroupActivity's views during ButterKnife.bind by returning a SelGroupActivityBinding
 * made from the target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SelGroupActivityBinding;

public final class SelGroupActivity_ViewBinder implements ViewBinder<SelGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, SelGroupActivity target, Object source) {
    return new SelGroupActivityBinding<>(target, finder, source);
  }
}
