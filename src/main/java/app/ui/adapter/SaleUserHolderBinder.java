/*
 * Binds the head image and the name, time and value text views onto a SaleUserAdapter.ViewHolder,
 * finding each by id in source. unbind nulls them and drops the holder.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SaleUserAdapter;

import butterknife.internal.Finder;

public class SaleUserHolderBinder<T extends SaleUserAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SaleUserHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if its id is absent or names a view of another type.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.value = finder.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed, because the second sees a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.name = null;
    target.time = null;
    target.value = null;

    this.target = null;
  }
}
