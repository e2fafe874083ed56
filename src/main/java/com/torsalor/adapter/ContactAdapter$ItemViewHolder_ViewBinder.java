package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ContactItemHolderBinder;

/**
 * Hands ItemViewHolder binding to ContactItemHolderBinder with the finder and source.
 */
public final class ContactAdapter$ItemViewHolder_ViewBinder implements g_2<ContactAdapter.ItemViewHolder> {
  @Override
  public Unbinder a(b_2 finder, ContactAdapter.ItemViewHolder target, Object source) {
    return new ContactItemHolderBinder<>(target, finder, source);
  }
}
