package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.GetSZFActivityBinding;

/**
 * Returns the GetSZFActivityBinding that attaches this activity's views for the given target.
 */
public final class GetSZFActivity_ViewBinder implements g_2<GetSZFActivity> {
  @Override
  public Unbinder a(b_2 finder, GetSZFActivity target, Object source) {
    return new GetSZFActivityBinding<>(target, finder, source);
  }
}
