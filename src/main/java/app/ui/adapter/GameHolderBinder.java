/*
 * Binds six views of a GameAdapter.ViewHolder, each looked up by id in source: four text views,
 * the cb check box and the groupAvatar image. unbind nulls them in the same order and then drops
 * the holder.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.GameAdapter;

import butterknife.internal.Finder;

public class GameHolderBinder<T extends GameAdapter.ViewHolder> implements Unbinder {
  public T target;

  public GameHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status2 = finder.findRequiredViewAsType(source, R.id.status2, "field 'status2'", TextView.class);
    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The layout id group_avatar is spelled differently from the field groupAvatar. The id must
    // match the layout and the field must match the holder.
    target.groupAvatar = finder.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.desc = null;
    target.status = null;
    target.status2 = null;
    target.cb = null;
    target.groupAvatar = null;

    this.target = null;
  }
}
