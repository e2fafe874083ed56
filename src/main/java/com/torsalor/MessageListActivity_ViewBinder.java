package com.torsalor;

import bind.internal.ViewFinder;
import bind.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MessageListActivityBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, MessageListActivity target, Object source) {
    return new MessageListActivityBinder<>(target, finder, source);
  }
}
