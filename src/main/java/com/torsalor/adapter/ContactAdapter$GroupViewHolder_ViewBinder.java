package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ContactGroupHolderBinder;

/**
 * Hands GroupViewHolder binding to ContactGroupHolderBinder with the finder and source.
 */
public final class ContactAdapter$GroupViewHolder_ViewBinder implements g_2<ContactAdapter.GroupViewHolder> {
  @Override
  public Unbinder a(b_2 finder, ContactAdapter.GroupViewHolder target, Object source) {
    return new ContactGroupHolderBinder<>(target, finder, source);
  }
}
