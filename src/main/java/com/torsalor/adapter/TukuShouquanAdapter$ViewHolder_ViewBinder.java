/*
 * Supplies ButterKnife's ViewBinder for TukuShouquanAdapter.ViewHolder by returning a
 * TukuShouquanHolderBinding, built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TukuShouquanHolderBinding;

public final class TukuShouquanAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TukuShouquanAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, TukuShouquanAdapter.ViewHolder target, Object source)
  {
    return new TukuShouquanHolderBinding<>(target, finder, source);
  }
}
