package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.QuanxianGroupHolderBinder;

public final class QuanxianGroupAdapter$ViewHolder_ViewBinder implements g_2<QuanxianGroupAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, QuanxianGroupAdapter.ViewHolder target, Object source) {
    return new QuanxianGroupHolderBinder<>(target, finder, source);
  }
}
