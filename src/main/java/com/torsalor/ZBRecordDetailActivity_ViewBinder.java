package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ZBRecordDetailActivityBinding;

public final class ZBRecordDetailActivity_ViewBinder implements g_2<ZBRecordDetailActivity> {
  /**
   * Each call builds a new binding object; nothing is cached between calls.
   */
  @Override public Unbinder a(b_2 finder, ZBRecordDetailActivity target, Object source) {
    return new ZBRecordDetailActivityBinding<>(target, finder, source);
  }
}
