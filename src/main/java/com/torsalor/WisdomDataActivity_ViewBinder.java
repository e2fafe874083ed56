/*
 * ButterKnife view binder for WisdomDataActivity; bind delegates to WisdomDataActivityBinding and
 * returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import app.binding.WisdomDataActivityBinding;

public final class WisdomDataActivity_ViewBinder implements ViewBinder<WisdomDataActivity> {
  @Override
  public Unbinder bind(Finder finder, WisdomDataActivity target, Object source) {
    return new WisdomDataActivityBinding<>(target, finder, source);
  }
}
