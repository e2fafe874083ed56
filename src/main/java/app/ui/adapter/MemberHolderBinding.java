/*
 * Attaches seven views of one member row to a MemberAdapter.ViewHolder and detaches them again.
 * The constructor looks up each view in source by id, checks its class and stores it in the
 * matching holder field. unbind nulls those same fields and target, and a second call throws.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MemberAdapter;

public class MemberHolderBinding<T extends MemberAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * The lookups run in the order listed. ButterKnife's findRequiredViewAsType throws when an id is
   * missing or holds another class, so a failure stops here with the earlier fields already set.
   */
  public MemberHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.roleMember = finder.findRequiredViewAsType(source, R.id.role_member, "field 'roleMember'", ImageView.class);
    holder.rolePlaner = finder.findRequiredViewAsType(source, R.id.role_planer, "field 'rolePlaner'", ImageView.class);
    holder.userGroup = finder.findRequiredViewAsType(source, R.id.user_group, "field 'userGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.head = null;
      viewHolder.name = null;
      viewHolder.info = null;
      viewHolder.time = null;
      viewHolder.roleMember = null;
      viewHolder.rolePlaner = null;
      viewHolder.userGroup = null;
      return;
    }
    // Reached only when target is already null, so a repeated unbind fails loudly.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
