/*
 * Binds the single text view of a MyGroupAdapter group header row to its holder by resource id,
 * and unbind clears it once; a second unbind finds target null and throws.
 */
package app.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MyGroupAdapter;

import butterknife.internal.Finder;

public class GroupViewHolderBinder<T extends MyGroupAdapter.GroupViewHolder> implements Unbinder {
  public T target;

  public GroupViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }


  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;

    this.target = null;
  }
}
