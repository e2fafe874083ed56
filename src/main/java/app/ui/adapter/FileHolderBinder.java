/*
 * Binds the cb check box, the filename and time text views and the link image of a
 * FileAdapter.ViewHolder by id from source. unbind clears all four and the holder reference.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.FileAdapter;

import butterknife.internal.Finder;

public class FileHolderBinder<T extends FileAdapter.ViewHolder> implements Unbinder {
  public T target;

  public FileHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // cb must be a CheckBox in the layout, because the Finder checks the type given as the last
    // argument.
    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.filename = finder.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.link = finder.findRequiredViewAsType(source, R.id.link, "field 'link'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since the first run sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb = null;
    target.filename = null;
    target.time = null;
    target.link = null;

    this.target = null;
  }
}
