package com.torsalor;

import bind.internal.ViewFinder;
import bind.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MessageDetailActivityBinder;

public final class MessageDetailActivity_ViewBinder implements ViewBinder<MessageDetailActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, MessageDetailActivity target, Object source) {
    return new MessageDetailActivityBinder<>(target, finder, source);
  }
}
