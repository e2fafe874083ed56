/*
 * Binds the avatar image and text view of an SJHMindAdapter.ViewHolder by id from source. unbind
 * nulls both fields and then target, so a second call throws.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SJHMindAdapter;

import butterknife.internal.Finder;

public class SJHMindHolderBinder<T extends SJHMindAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SJHMindHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // avatar must be an ImageView in the layout and text must be a TextView.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.text = null;

    this.target = null;
  }
}
