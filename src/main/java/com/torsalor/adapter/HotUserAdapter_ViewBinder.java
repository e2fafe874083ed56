/*
 * Supplies the binder for the adapter object itself, wrapping it with finder and source in a
 * HotUserStatusBinding returned as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.HotUserStatusBinding;

public final class HotUserAdapter_ViewBinder implements ViewBinder<HotUserAdapter>{

  @Override
  public Unbinder bind(Finder finder, HotUserAdapter target, Object source) {
    return new HotUserStatusBinding<>(target, finder, source);
  }
}
