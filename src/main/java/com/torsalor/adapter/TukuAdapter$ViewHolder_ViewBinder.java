/*
 * Supplies ButterKnife's ViewBinder for TukuAdapter.ViewHolder by returning a TukuHolderBinding,
 * built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TukuHolderBinding;

public final class TukuAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TukuAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, TukuAdapter.ViewHolder target, Object source)
  {
    return new TukuHolderBinding<>(target, finder, source);
  }
}
