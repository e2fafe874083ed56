package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MessageListActivityBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivityBinder<>(target, finder, source);
  }
}
