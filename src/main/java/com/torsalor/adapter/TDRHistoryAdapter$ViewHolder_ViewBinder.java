/*
 * Supplies ButterKnife's ViewBinder for TDRHistoryAdapter.ViewHolder by returning a
 * TDRHistoryBinding, built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TDRHistoryBinding;

public final class TDRHistoryAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TDRHistoryAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, TDRHistoryAdapter.ViewHolder target, Object source)
  {
    return new TDRHistoryBinding<>(target, finder, source);
  }
}
