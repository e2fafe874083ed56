/*
 * Wires the collect screen's views into fields of a CollectActivity and sends taps on its left and
 * right title views to the activity's onClick. The constructor looks up each view by resource ID
 * in source through the Finder and stores it on target. unbind nulls those fields, detaches the
 * two click listeners and drops target, so it can run only once per binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.CollectActivity;
import com.torsalor.R;

public class CollectActivityBinding<T extends CollectActivity> implements Unbinder {
  public T target;

  /**
   * Kept here because unbind clears target.titleLeft before it detaches the listener, so this is
   * the remaining handle to the view.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  public CollectActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field and method in the error the Finder raises when the layout
    // lacks this ID.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // Both title taps reach the same onClick(v); the activity tells them apart by v's ID, e.g.
    // R.id.title_right for the right view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches here with target already null and throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
