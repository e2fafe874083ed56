package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TribalHolderBinding;

/**
 * Builds a TribalHolderBinding for the holder and returns it as its Unbinder.
 */
public final class TribalAdapter$ViewHolder_ViewBinder
  implements g_2<TribalAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, TribalAdapter.ViewHolder target, Object source)
  {
    return new TribalHolderBinding<>(target, finder, source);
  }
}
