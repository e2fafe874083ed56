/*
 * Binds the head image, name text and a CheckBox of a user row into a UserAdapter.ViewHolder, and
 * clears them on unbind.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.UserAdapter;

public class UserHolderBinding<T extends UserAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * cb must be a CheckBox, and the typed lookup throws if the view at R.id.cb is missing or of
   * another class.
   */
  public UserHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UserAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.head = null;
      viewHolder.name = null;
      viewHolder.cb = null;
      return;
    }
    // Thrown when unbind runs again after target was cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
