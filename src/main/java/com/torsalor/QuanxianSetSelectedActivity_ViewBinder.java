package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.PermissionSetSelectedBinder;

/**
 * All binding work for this activity is done by PermissionSetSelectedBinder.
 */
public final class QuanxianSetSelectedActivity_ViewBinder implements g_2<QuanxianSetSelectedActivity> {
  @Override
  public Unbinder a(b_2 finder, QuanxianSetSelectedActivity target, Object source) {
    return new PermissionSetSelectedBinder<>(target, finder, source);
  }
}
