package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SaleUserAdapter;

import b.a.b_2;

/**
 * Binds head, name, time and value onto a SaleUserAdapter holder.
 */
public class SaleUserHolderBinder<T extends SaleUserAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SaleUserHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.head = finder.f(source, R.id.head, "field 'head'", ImageView.class);
    target.name = finder.f(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.f(source, R.id.time, "field 'time'", TextView.class);
    target.value = finder.f(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.name = null;
    target.time = null;
    target.value = null;

    // Leaves the binder empty, so calling unbind again throws IllegalStateException.
    this.target = null;
  }
}
