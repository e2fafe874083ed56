package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.PermissionSetAddBinder;

/**
 * Binds QuanxianSetAddActivity's views by delegating to PermissionSetAddBinder.
 */
public final class QuanxianSetAddActivity_ViewBinder implements g_2<QuanxianSetAddActivity> {
  @Override
  public Unbinder a(b_2 finder, QuanxianSetAddActivity target, Object source) {
    return new PermissionSetAddBinder<>(target, finder, source);
  }
}
