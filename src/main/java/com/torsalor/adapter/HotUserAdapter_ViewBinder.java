package com.torsalor.adapter;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.ui.adapter.HotUserStatusBinding;

/**
 * The binding target is the adapter itself, not a holder. Returns a HotUserStatusBinding.
 */
public final class HotUserAdapter_ViewBinder implements g_2<HotUserAdapter>{

  @Override
  public Unbinder a(b_2 finder, HotUserAdapter target, Object source) {
    return new HotUserStatusBinding<>(target, finder, source);
  }
}
