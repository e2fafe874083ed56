package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.TransactionViewHolderBinding;

/**
 * Builds a TransactionViewHolderBinding for the holder and returns it as its Unbinder.
 */
public final class TransactionAdapter$ViewHolder_ViewBinder
  implements g_2<TransactionAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, TransactionAdapter.ViewHolder target, Object source)
  {
    return new TransactionViewHolderBinding<>(target, finder, source);
  }
}
