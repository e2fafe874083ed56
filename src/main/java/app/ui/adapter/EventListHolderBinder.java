package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.EventListAdapter;

import b.a.b_2;

/**
 * Binds the head image and the title, info, time, member and status text views onto an
 * EventListAdapter holder.
 */
public class EventListHolderBinder<T extends EventListAdapter.ViewHolder> implements Unbinder {
  public T target;

  public EventListHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.head = finder.f(source, R.id.head, "field 'head'", ImageView.class);
    target.title = finder.f(source, R.id.title, "field 'title'", TextView.class);
    target.info = finder.f(source, R.id.info, "field 'info'", TextView.class);
    target.time = finder.f(source, R.id.time, "field 'time'", TextView.class);
    target.member = finder.f(source, R.id.member, "field 'member'", TextView.class);
    target.status = finder.f(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.title = null;
    target.info = null;
    target.time = null;
    target.member = null;
    target.status = null;

    // Nulling target last makes any later unbind fail the check above rather than touch a released
    // holder.
    this.target = null;
  }
}
