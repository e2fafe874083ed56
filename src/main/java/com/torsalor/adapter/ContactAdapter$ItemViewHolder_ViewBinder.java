/*
 * Supplies the ButterKnife ViewBinder for ContactAdapter's contact row holder by passing the
 * finder, target and source to ContactItemHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ContactItemHolderBinder;

public final class ContactAdapter$ItemViewHolder_ViewBinder implements ViewBinder<ContactAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ContactAdapter.ItemViewHolder target, Object source) {
    return new ContactItemHolderBinder<>(target, finder, source);
  }
}
