package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ZBRecordListActivityBinding;

public final class ZBRecordListActivity_ViewBinder implements g_2<ZBRecordListActivity> {
  /**
   * Builds the ButterKnife binding for the target; its Unbinder releases the bound views.
   */
  @Override
  public Unbinder a(b_2 finder, ZBRecordListActivity target, Object source) {
    return new ZBRecordListActivityBinding<>(target, finder, source);
  }
}
