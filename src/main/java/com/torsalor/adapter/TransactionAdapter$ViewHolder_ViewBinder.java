/*
 * Supplies ButterKnife's ViewBinder for TransactionAdapter.ViewHolder by returning a
 * TransactionViewHolderBinding, built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TransactionViewHolderBinding;

public final class TransactionAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TransactionAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, TransactionAdapter.ViewHolder target, Object source)
  {
    return new TransactionViewHolderBinding<>(target, finder, source);
  }
}
