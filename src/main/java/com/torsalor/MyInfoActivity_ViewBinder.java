/*
 * Supplies the ButterKnife binding for MyInfoActivity by returning a new MyInfoActivityBinding
 * built from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MyInfoActivityBinding;

public final class MyInfoActivity_ViewBinder implements ViewBinder<MyInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInfoActivity target, Object source) {
    return new MyInfoActivityBinding<>(target, finder, source);
  }
}
