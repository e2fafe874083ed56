/*
 * Butter Knife view binder for SendRPActivity. It hands binding of the target to a SendRpBinder
 * built from the finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.SendRpBinder;

public final class SendRPActivity_ViewBinder implements ViewBinder<SendRPActivity> {
  @Override
  public Unbinder bind(Finder finder, SendRPActivity target, Object source) {
    return new SendRpBinder<>(target, finder, source);
  }
}
