package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.DetailInputActivityBinder;

public final class DetailInputActivity_ViewBinder implements g_2<DetailInputActivity> {
  @Override
  public Unbinder a(b_2 finder, DetailInputActivity target, Object source) {
    return new DetailInputActivityBinder<>(target, finder, source);
  }
}
