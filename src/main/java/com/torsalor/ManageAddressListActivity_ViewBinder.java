/*
 * Supplies the Unbinder for a ManageAddressListActivity by returning a new
 * ManageAddressListBinding built from the activity, the view finder and obj.
 */
package com.torsalor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.ManageAddressListBinding;

public final class ManageAddressListActivity_ViewBinder implements ViewBinder<ManageAddressListActivity> {
  @Override
  public Unbinder bind(Finder viewfinder, ManageAddressListActivity manageaddresslistactivity,
      Object obj) {
    return new ManageAddressListBinding<>(manageaddresslistactivity, viewfinder, obj);
  }
}
