package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.GroupViewHolderBinder;

public final class MyGroupAdapter$GroupViewHolder_ViewBinder implements g_2<MyGroupAdapter.GroupViewHolder> {
  @Override
  public Unbinder a(b_2 finder, MyGroupAdapter.GroupViewHolder target, Object source) {
    return new GroupViewHolderBinder<>(target, finder, source);
  }
}
