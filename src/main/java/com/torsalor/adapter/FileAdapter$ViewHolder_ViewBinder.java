/*
 * Supplies the ButterKnife ViewBinder for FileAdapter's row holder by passing the finder, target
 * and source to FileHolderBinder and returning that as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.FileHolderBinder;

public final class FileAdapter$ViewHolder_ViewBinder implements ViewBinder<FileAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FileAdapter.ViewHolder target, Object source) {
    return new FileHolderBinder<>(target, finder, source);
  }
}
