/*
 * Binds a selectable group row (avatar, avatar tag, title, description and a CheckBox) into a
 * MultSelGroupAdapter.ViewHolder, and releases those five views on unbind.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MultSelGroupAdapter;

public class MultSelGroupHolderBinding<T extends MultSelGroupAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * check must be a CheckBox at R.id.check. A view of another class there, or a missing id, makes
   * the required lookup throw.
   */
  public MultSelGroupHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    holder.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
    holder.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    holder.check = finder.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MultSelGroupAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // target is nulled before the fields, so a repeated call reaches the exception rather than
      // clearing again.
      this.target = null;
      viewHolder.avatar = null;
      viewHolder.avatarTag = null;
      viewHolder.title = null;
      viewHolder.desc = null;
      viewHolder.check = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
