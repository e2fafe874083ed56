/*
 * Binds six views (head, title, info, time, member and status) from source onto an
 * EventListAdapter.ViewHolder and nulls them on unbind. Construction must come before the single
 * unbind call.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.EventListAdapter;

import butterknife.internal.Finder;

public class EventListHolderBinder<T extends EventListAdapter.ViewHolder> implements Unbinder {
  public T target;

  public EventListHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // head is requested as an ImageView and the other five as TextView. A layout view of another
    // class under these ids makes the lookup fail here rather than later.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.member = finder.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.title = null;
    target.info = null;
    target.time = null;
    target.member = null;
    target.status = null;

    this.target = null;
  }
}
