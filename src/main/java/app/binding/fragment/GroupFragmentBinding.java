/*
 * Fetches the four title bar views of a GroupFragment layout and assigns them to the fragment's
 * fields. unbind nulls those fields and target, and throws if called twice. No listeners are
 * attached, so no view references are kept outside the fragment's own fields.
 */
package app.binding.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.fragment.GroupFragment;

public class GroupFragmentBinding<T extends GroupFragment> implements Unbinder {
  public T target;

  public GroupFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws for a missing id or a wrong view type, so a layout without these ids
    // fails at binding time.
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;

    this.target = null;
  }
}
