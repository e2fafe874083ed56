/*
 * Binds an address list row's views to the AddressAdapter view holder's fields by resource id
 * through the Butter Knife Finder, and clears those fields again on unbind. The constructor fills
 * all eight fields. unbind nulls them and drops target, so a second unbind throws
 * IllegalStateException.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.AddressAdapter;

import butterknife.internal.Finder;

public class AddressViewHolderBinder<T extends AddressAdapter.ViewHolder> implements Unbinder {
  public T target;

  public AddressViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an exception when source lacks the id or the view has
    // another type, so the row layout must hold every one of these ids.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.defaultTag = finder.findRequiredViewAsType(source, R.id.default_tag, "field 'defaultTag'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.cbSetdefault = finder.findRequiredViewAsType(source, R.id.cb_setdefault, "field 'cbSetdefault'", CheckBox.class);
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.editGroup = finder.findRequiredViewAsType(source, R.id.edit_group, "field 'editGroup'", LinearLayout.class);
  }


  @Override
  public void unbind() {
    T target = this.target;
    // target is only null after an earlier unbind, so this guard turns a repeated unbind into an
    // immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phone = null;
    target.defaultTag = null;
    target.address = null;
    target.cbSetdefault = null;
    target.edit = null;
    target.delete = null;
    target.editGroup = null;

    this.target = null;
  }
}
