package com.torsalor;

import bind.internal.ViewFinder;
import bind.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MergeEventActivityBinder;

public final class MergeEventActivity_ViewBinder implements ViewBinder<MergeEventActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, MergeEventActivity target, Object source) {
    return new MergeEventActivityBinder<>(target, finder, source);
  }
}
