/*
 * Ties ten views of a TribalAdapter row to its ViewHolder and unties them on unbind. Besides the
 * avatar, tag, title and description, it binds a FrameLayout button group and five text views at
 * their own ids. unbind clears exactly those ten fields along with target.
 */
package app.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TribalAdapter;

public class TribalHolderBinding<T extends TribalAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * The lookups run in the order listed. A missing id or wrong class stops the constructor with an
   * exception, leaving target and the earlier fields set.
   */
  public TribalHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    holder.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
    holder.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // sq_btn_group is the only FrameLayout here, so the layout must declare that class at this id.
    holder.sq_btn_group = finder.findRequiredViewAsType(source, R.id.sq_btn_group, "field 'sq_btn_group'", FrameLayout.class);
    holder.zcxx = finder.findRequiredViewAsType(source, R.id.zcxx, "field 'zcxx'", TextView.class);
    holder.sqxy = finder.findRequiredViewAsType(source, R.id.sqxy, "field 'sqxy'", TextView.class);
    holder.sqzs = finder.findRequiredViewAsType(source, R.id.sqzs, "field 'sqzs'", TextView.class);
    holder.sqxyfbxz = finder.findRequiredViewAsType(source, R.id.sqxyfbxz, "field 'sqxyfbxz'", TextView.class);
    holder.sqsqmxd = finder.findRequiredViewAsType(source, R.id.sqsqmxd, "field 'sqsqmxd'", TextView.class);
  }

  @Override
  public void unbind() {
    TribalAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.avatar = null;
      viewHolder.avatarTag = null;
      viewHolder.title = null;
      viewHolder.desc = null;
      viewHolder.sq_btn_group = null;
      viewHolder.zcxx = null;
      viewHolder.sqxy = null;
      viewHolder.sqzs = null;
      viewHolder.sqxyfbxz = null;
      viewHolder.sqsqmxd = null;
      return;
    }
    // Thrown on a repeated call, since target is null after the first.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
