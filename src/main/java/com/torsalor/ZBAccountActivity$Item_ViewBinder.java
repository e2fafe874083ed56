/*
 * ButterKnife view binder for ZBAccountActivity.Item; bind delegates to ZBAccountItemBinding and
 * returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import app.binding.ZBAccountItemBinding;

public final class ZBAccountActivity$Item_ViewBinder implements ViewBinder<ZBAccountActivity.Item> {
  @Override
  public Unbinder bind(Finder finder, ZBAccountActivity.Item target, Object source) {
    return new ZBAccountItemBinding<>(target, finder, source);
  }
}
