/*
 * Connects SelectMindActivity to its views by passing the target, finder and source into a
 * SelectMindActivityBinding, which it returns as the Unbinder.
 */
package com.torsalor;

import app.binding.SelectMindActivityBinding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectMindActivity_ViewBinder implements ViewBinder<SelectMindActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectMindActivity target, Object source) {
    return new SelectMindActivityBinding<>(target, finder, source);
  }
}
