package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TukuHolderBinding;

/**
 * Builds a TukuHolderBinding for the holder and returns it as its Unbinder.
 */
public final class TukuAdapter$ViewHolder_ViewBinder
  implements g_2<TukuAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, TukuAdapter.ViewHolder target, Object source)
  {
    return new TukuHolderBinding<>(target, finder, source);
  }
}
