package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ContactSearchHolderBinder;

/**
 * Hands search ViewHolder binding to ContactSearchHolderBinder with the finder and source.
 */
public final class ContactSearchAdapter$ViewHolder_ViewBinder implements g_2<ContactSearchAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, ContactSearchAdapter.ViewHolder target, Object source) {
    return new ContactSearchHolderBinder<>(target, finder, source);
  }
}
