package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.FileAdapter;

import b.a.b_2;

/**
 * Binds the cb CheckBox, filename, time and link icon onto a FileAdapter holder.
 */
public class FileHolderBinder<T extends FileAdapter.ViewHolder> implements Unbinder {
  public T target;

  public FileHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.cb = finder.f(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.filename = finder.f(source, R.id.filename, "field 'filename'", TextView.class);
    target.time = finder.f(source, R.id.time, "field 'time'", TextView.class);
    target.link = finder.f(source, R.id.link, "field 'link'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise act on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb = null;
    target.filename = null;
    target.time = null;
    target.link = null;

    this.target = null;
  }
}
