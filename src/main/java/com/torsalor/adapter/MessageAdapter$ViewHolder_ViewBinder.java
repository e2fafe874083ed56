/*
 * Supplies the binder for message rows: bind wraps the row holder, finder and source in a
 * MessageHolderBinding and returns it as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.MessageHolderBinding;

public final class MessageAdapter$ViewHolder_ViewBinder implements ViewBinder<MessageAdapter.ViewHolder>{

  @Override
  public Unbinder bind(Finder finder, MessageAdapter.ViewHolder target, Object source) {
    return new MessageHolderBinding<>(target, finder, source);
  }
}
