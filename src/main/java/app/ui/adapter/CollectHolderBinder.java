/*
 * Binds the four views of a CollectAdapter.ViewHolder item layout to the holder's fields and
 * clears them again. The constructor does the lookups, and unbind may then run only once.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.CollectAdapter;

import butterknife.internal.Finder;

public class CollectHolderBinder<T extends CollectAdapter.ViewHolder> implements Unbinder {
  public T target;

  public CollectHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or names a view of another type. The
    // quoted text names the field in that error.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.time = null;
    target.content = null;

    this.target = null;
  }
}
