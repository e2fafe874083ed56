/*
 * Fills the single text field of a ContactAdapter.GroupViewHolder from the view with id text in
 * source. unbind nulls that field and drops the holder, and it throws if called twice.
 */
package app.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.ContactAdapter;

import butterknife.internal.Finder;

public class ContactGroupHolderBinder<T extends ContactAdapter.GroupViewHolder> implements Unbinder {
  public T target;

  public ContactGroupHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;

    this.target = null;
  }
}
