package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.SendRpBinder;

/**
 * Creates a SendRpBinder that binds the activity's views for the given target.
 */
public final class SendRPActivity_ViewBinder implements g_2<SendRPActivity> {
  @Override
  public Unbinder a(b_2 finder, SendRPActivity target, Object source) {
    return new SendRpBinder<>(target, finder, source);
  }
}
