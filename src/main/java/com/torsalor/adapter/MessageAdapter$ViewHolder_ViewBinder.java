package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.MessageHolderBinding;

/**
 * Returns a MessageHolderBinding for the holder as the Unbinder.
 */
public final class MessageAdapter$ViewHolder_ViewBinder implements g_2<MessageAdapter.ViewHolder>{

  @Override
  public Unbinder a(b_2 finder, MessageAdapter.ViewHolder target, Object source) {
    return new MessageHolderBinding<>(target, finder, source);
  }
}
