/*
 * Supplies the view binder for AddressAdapter rows by handing the holder, finder and source to an
 * AddressViewHolderBinder, which is returned as the Unbinder.
 */
package com.torsalor.adapter;

import app.ui.adapter.AddressViewHolderBinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAdapter$ViewHolder_ViewBinder implements ViewBinder<AddressAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressAdapter.ViewHolder target, Object source) {
    return new AddressViewHolderBinder<>(target, finder, source);
  }
}
