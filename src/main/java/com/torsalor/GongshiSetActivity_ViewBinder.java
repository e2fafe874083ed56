package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.GongshiSetActivityBinding;

public final class GongshiSetActivity_ViewBinder implements ViewBinder<GongshiSetActivity> {
  @Override
  public Unbinder bind(Finder finder, GongshiSetActivity target, Object source) {
    return new GongshiSetActivityBinding<>(target, finder, source);
  }
}
