/*
 * Binds a SameMindListActivity's title bar and its LRecyclerView list by id through the Finder; no
 * title_line view is looked up, so the layout need not contain one. Clicks on the back button are
 * debounced and forwarded to the activity's onClick(View). unbind() clears the fields, then that
 * listener, then the target.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SameMindListActivity;

public class SameMindListActivityBinding<T extends SameMindListActivity> implements Unbinder {
  private View titleLeftView;

  public T target;

  public SameMindListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the method onClick, matching the call this listener makes.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The list must be an LRecyclerView in the layout, or the cast fails during construction.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here rather than failing on titleLeftView, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;

    // Without this, the listener would keep the activity reachable through its captured target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
