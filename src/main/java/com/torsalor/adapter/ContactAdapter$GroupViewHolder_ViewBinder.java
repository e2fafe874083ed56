/*
 * Supplies the ButterKnife ViewBinder for ContactAdapter's section header holder by passing the
 * finder, target and source to ContactGroupHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.ContactGroupHolderBinder;

public final class ContactAdapter$GroupViewHolder_ViewBinder implements ViewBinder<ContactAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ContactAdapter.GroupViewHolder target, Object source) {
    return new ContactGroupHolderBinder<>(target, finder, source);
  }
}
