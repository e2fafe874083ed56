/*
 * Supplies ButterKnife's binding for ContactActivity by building a ContactBinder from the target,
 * finder and source, returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ContactBinder;

import butterknife.Unbinder;

public final class ContactActivity_ViewBinder implements ViewBinder<ContactActivity> {
  @Override
  public Unbinder bind(Finder finder, ContactActivity target, Object source) {
    return new ContactBinder<ContactActivity>(target, finder, source);
  }
}
