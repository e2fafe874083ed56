package com.torsalor;

import b.a.Finder;
import b.a.ViewBinder;

import app.binding.ContactBinder;

import butterknife.Unbinder;

/**
 * Delegates ButterKnife view binding for ContactActivity to ContactBinder.
 */
public final class ContactActivity_ViewBinder implements ViewBinder<ContactActivity> {
  @Override
  public Unbinder bind(Finder finder, ContactActivity target, Object source) {
    return new ContactBinder<ContactActivity>(target, finder, source);
  }
}
