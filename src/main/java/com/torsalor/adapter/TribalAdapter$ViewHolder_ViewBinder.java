/*
 * Supplies ButterKnife's ViewBinder for TribalAdapter.ViewHolder by returning a
 * TribalHolderBinding, built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.TribalHolderBinding;

public final class TribalAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TribalAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, TribalAdapter.ViewHolder target, Object source)
  {
    return new TribalHolderBinding<>(target, finder, source);
  }
}
