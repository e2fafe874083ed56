package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.ItemViewHolderBinder;

public final class MyGroupAdapter$ItemViewHolder_ViewBinder implements g_2<MyGroupAdapter.ItemViewHolder> {
  @Override
  public Unbinder a(b_2 finder, MyGroupAdapter.ItemViewHolder target, Object source) {
    return new ItemViewHolderBinder<>(target, finder, source);
  }
}
