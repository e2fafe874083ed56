/*
 * Supplies ButterKnife's ViewBinder for UserAdapter.ViewHolder by returning a UserHolderBinding,
 * built from the target holder, finder and source, as the Unbinder.
 */
package com.torsalor.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.ui.adapter.UserHolderBinding;

public final class UserAdapter$ViewHolder_ViewBinder
  implements ViewBinder<UserAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, UserAdapter.ViewHolder target, Object source)
  {
    return new UserHolderBinding<>(target, finder, source);
  }
}
