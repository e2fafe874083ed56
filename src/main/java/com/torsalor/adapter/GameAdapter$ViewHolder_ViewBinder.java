package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.GameHolderBinder;

/**
 * Hands game ViewHolder binding to GameHolderBinder with the finder and source.
 */
public final class GameAdapter$ViewHolder_ViewBinder implements g_2<GameAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, GameAdapter.ViewHolder target, Object source) {
    return new GameHolderBinder<>(target, finder, source);
  }
}
