/*
 * Binds six views of a TribalFragment's layout into the fragment's fields by resource id,
 * including the title bar parts and the LRecyclerView list. No click listeners are attached.
 * unbind nulls those fields and then target, so a second unbind throws IllegalStateException.
 */
package app.binding.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.fragment.TribalFragment;

public class TribalFragmentBinding<T extends TribalFragment> implements Unbinder {
  public T target;

  public TribalFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The only field bound as a plain View, with no type cast.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.list = null;

    // Clearing target is what the guard above checks on any later call.
    this.target = null;
  }
}
