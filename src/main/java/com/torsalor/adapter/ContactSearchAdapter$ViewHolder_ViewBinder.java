/*
 * Supplies the ButterKnife ViewBinder for ContactSearchAdapter's row holder by passing the finder,
 * target and source to ContactSearchHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ContactSearchHolderBinder;

public final class ContactSearchAdapter$ViewHolder_ViewBinder implements ViewBinder<ContactSearchAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ContactSearchAdapter.ViewHolder target, Object source) {
    return new ContactSearchHolderBinder<>(target, finder, source);
  }
}
