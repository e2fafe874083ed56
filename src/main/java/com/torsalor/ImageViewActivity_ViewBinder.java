/*
 * Implements ButterKnife's ViewBinder for ImageViewActivity by passing target, finder and source
 * to a new ImageViewActivityBinding, returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ImageViewActivityBinding;

public final class ImageViewActivity_ViewBinder implements ViewBinder<ImageViewActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageViewActivity target, Object source) {
    return new ImageViewActivityBinding<>(target, finder, source);
  }
}
