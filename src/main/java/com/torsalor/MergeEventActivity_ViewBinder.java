package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MergeEventActivityBinder;

public final class MergeEventActivity_ViewBinder implements ViewBinder<MergeEventActivity> {
  @Override
  public Unbinder bind(Finder finder, MergeEventActivity target, Object source) {
    return new MergeEventActivityBinder<>(target, finder, source);
  }
}
