/*
 * Binds five views of a QuanxianUserAdapter.ViewHolder, each found by id in source: the avatar
 * image, the title, modify and delete text views, and the selected check box. unbind clears them
 * once.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.QuanxianUserAdapter;

import butterknife.internal.Finder;

public class QuanxianUserHolderBinder<T extends QuanxianUserAdapter.ViewHolder> implements Unbinder {
  public T target;

  public QuanxianUserHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.modify = finder.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    // modify and delete are looked up as TextView, so any view under those ids in the layout must
    // be a TextView or a subclass of it.
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.selected = finder.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.modify = null;
    target.delete = null;
    target.selected = null;

    this.target = null;
  }
}
