/*
 * Wires seven views of a comment row, from the head image to the LinearLayout titleGroup, into a
 * MindCommentAdapter.ViewHolder, and releases them on unbind. The holder's fields are written
 * directly, so after unbind they read null until a new binding is built.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MindCommentAdapter;

public class MindCommentHolderBinding<T extends MindCommentAdapter.ViewHolder> implements Unbinder {
  public T target;

  public MindCommentHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.roleMember = finder.findRequiredViewAsType(source, R.id.role_member, "field 'roleMember'", ImageView.class);
    holder.rolePlaner = finder.findRequiredViewAsType(source, R.id.role_planer, "field 'rolePlaner'", ImageView.class);
    holder.titleGroup = finder.findRequiredViewAsType(source, R.id.title_group, "field 'titleGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local is typed as the adapter's ViewHolder, where the cleared fields are declared, so
    // any subtype T is handled the same way.
    MindCommentAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // target is cleared first, which sends a repeated call to the exception below.
      this.target = null;
      viewHolder.head = null;
      viewHolder.name = null;
      viewHolder.info = null;
      viewHolder.time = null;
      viewHolder.roleMember = null;
      viewHolder.rolePlaner = null;
      viewHolder.titleGroup = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
