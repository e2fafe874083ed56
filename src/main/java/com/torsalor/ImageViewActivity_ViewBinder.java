package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ImageViewActivityBinding;

/**
 * Binding factory for ImageViewActivity. Each call returns a new ImageViewActivityBinding for the
 * given target and source.
 */
public final class ImageViewActivity_ViewBinder implements g_2<ImageViewActivity> {
  @Override
  public Unbinder a(b_2 finder, ImageViewActivity target, Object source) {
    return new ImageViewActivityBinding<>(target, finder, source);
  }
}
