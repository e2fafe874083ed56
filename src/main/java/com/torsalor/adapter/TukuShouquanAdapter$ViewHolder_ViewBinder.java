package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TukuShouquanHolderBinding;

/**
 * Builds a TukuShouquanHolderBinding for the holder and returns it as its Unbinder.
 */
public final class TukuShouquanAdapter$ViewHolder_ViewBinder
  implements g_2<TukuShouquanAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, TukuShouquanAdapter.ViewHolder target, Object source)
  {
    return new TukuShouquanHolderBinding<>(target, finder, source);
  }
}
