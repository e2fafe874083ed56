/*
 * Binds the avatar image, the title and title2 text views and the selected check box of a
 * QuanxianGroupAdapter.ViewHolder from source by id. unbind nulls all four and the holder
 * reference.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.QuanxianGroupAdapter;

import butterknife.internal.Finder;

public class QuanxianGroupHolderBinder<T extends QuanxianGroupAdapter.ViewHolder> implements Unbinder {
  public T target;

  public QuanxianGroupHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    // selected is requested as a CheckBox, so the view with that id in the layout must be one.
    target.selected = finder.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.title2 = null;
    target.selected = null;

    this.target = null;
  }
}
