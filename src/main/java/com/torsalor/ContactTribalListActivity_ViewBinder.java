package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.ContactTribalListBinding;

public final class ContactTribalListActivity_ViewBinder implements g_2<ContactTribalListActivity> {
  @Override
  public Unbinder a(b_2 finder, ContactTribalListActivity target, Object source) {
    return new ContactTribalListBinding<>(target, finder, source);
  }
}
