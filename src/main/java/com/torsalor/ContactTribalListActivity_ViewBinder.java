/*
 * Butter Knife view binder for ContactTribalListActivity; bind passes the target, finder and
 * source to ContactTribalListBinding and returns it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.ContactTribalListBinding;

public final class ContactTribalListActivity_ViewBinder implements ViewBinder<ContactTribalListActivity> {
  @Override
  public Unbinder bind(Finder finder, ContactTribalListActivity target, Object source) {
    return new ContactTribalListBinding<>(target, finder, source);
  }
}
