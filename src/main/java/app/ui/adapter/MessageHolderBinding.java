/*
 * Binds the title, time and status views of a message row into a MessageAdapter.ViewHolder, and
 * clears them again on unbind.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MessageAdapter;

public class MessageHolderBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * source is searched for each id in turn. A missing id, or a view of another class, makes the
   * lookup throw, and the quoted string names the field in that error.
   */
  public MessageHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.title = null;
      viewHolder.time = null;
      viewHolder.status = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
