package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.QuanxianUserHolderBinder;

public final class QuanxianUserAdapter$ViewHolder_ViewBinder implements g_2<QuanxianUserAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, QuanxianUserAdapter.ViewHolder target, Object source) {
    return new QuanxianUserHolderBinder<>(target, finder, source);
  }
}
