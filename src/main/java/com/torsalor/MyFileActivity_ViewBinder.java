/*
 * Supplies the ButterKnife binding for MyFileActivity by returning a new MyFileBinder built from
 * target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MyFileBinder;

public final class MyFileActivity_ViewBinder implements ViewBinder<MyFileActivity> {
  @Override
  public Unbinder bind(Finder finder, MyFileActivity target, Object source) {
    return new MyFileBinder<>(target, finder, source);
  }
}
