package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.UserHolderBinding;

/**
 * Builds a UserHolderBinding for the holder and returns it as its Unbinder.
 */
public final class UserAdapter$ViewHolder_ViewBinder
  implements g_2<UserAdapter.ViewHolder>
{
  @Override
  public Unbinder a(b_2 finder, UserAdapter.ViewHolder target, Object source)
  {
    return new UserHolderBinding<>(target, finder, source);
  }
}
