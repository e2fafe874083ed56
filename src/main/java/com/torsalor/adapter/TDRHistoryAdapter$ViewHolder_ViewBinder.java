package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TDRHistoryBinding;

/**
 * Builds a TDRHistoryBinding for the holder and returns it as its Unbinder.
 */
public final class TDRHistoryAdapter$ViewHolder_ViewBinder
  implements g_2<TDRHistoryAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, TDRHistoryAdapter.ViewHolder target, Object source)
  {
    return new TDRHistoryBinding<>(target, finder, source);
  }
}
