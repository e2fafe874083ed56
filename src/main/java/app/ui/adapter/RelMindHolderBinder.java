/*
 * Binds the filename and time text views of a RelMindAdapter.ViewHolder from source by id. unbind
 * nulls both, and it throws if run twice.
 */
package app.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.RelMindAdapter;

import butterknife.internal.Finder;

public class RelMindHolderBinder<T extends RelMindAdapter.ViewHolder> implements Unbinder {
  public T target;

  public RelMindHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // If either id is missing from source, construction aborts with the quoted field name in the
    // error.
    target.filename = finder.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filename = null;
    target.time = null;

    this.target = null;
  }
}
