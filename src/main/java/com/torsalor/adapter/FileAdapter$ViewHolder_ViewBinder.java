package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.FileHolderBinder;

/**
 * Hands file ViewHolder binding to FileHolderBinder with the finder and source.
 */
public final class FileAdapter$ViewHolder_ViewBinder implements g_2<FileAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder, FileAdapter.ViewHolder target, Object source) {
    return new FileHolderBinder<>(target, finder, source);
  }
}
