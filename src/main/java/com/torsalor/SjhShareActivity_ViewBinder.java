package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.engine.SjhShareBinder;

public final class SjhShareActivity_ViewBinder implements g_2<SjhShareActivity> {
  /**
   * Builds the Unbinder for SjhShareActivity by passing target, finder and source to
   * SjhShareBinder.
   */
  @Override
  public Unbinder a(b_2 finder, SjhShareActivity target, Object source) {
    return new SjhShareBinder<>(target, finder, source);
  }
}
