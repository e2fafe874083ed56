/*
 * Supplies ButterKnife with the binding for BuyInfoActivity by creating a BuyInfoActivityBinding
 * from the finder, target and source.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.BuyInfoActivityBinding;

public final class BuyInfoActivity_ViewBinder implements ViewBinder<BuyInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyInfoActivity target, Object source) {
    return new BuyInfoActivityBinding<>(target, finder, source);
  }
}
