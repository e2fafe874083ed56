/*
 * Supplies the ButterKnife binding for MyMindActivity by returning a new MyMindActivityBinding
 * built from target, finder and source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MyMindActivityBinding;

public final class MyMindActivity_ViewBinder implements ViewBinder<MyMindActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMindActivity target, Object source) {
    return new MyMindActivityBinding<>(target, finder, source);
  }
}
