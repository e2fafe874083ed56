package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MessageDetailActivityBinder;

public final class MessageDetailActivity_ViewBinder implements ViewBinder<MessageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageDetailActivity target, Object source) {
    return new MessageDetailActivityBinder<>(target, finder, source);
  }
}
