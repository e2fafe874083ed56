/*
 * Binds a PublicGroupActivity's title bar and LRecyclerView list and wires both title views to the
 * activity's click handlers. A tap on title_left runs two handlers in turn, onClick(v) and then
 * the no-argument onClick(), while title_right runs only onClick(v). unbind nulls the five fields,
 * detaches both listeners and clears target.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.PublicGroupActivity;
import com.torsalor.R;

public class PublicGroupActivityBinding<T extends PublicGroupActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public PublicGroupActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description lists both handlers so a missing title_left is reported against the field
    // and the two methods bound to it.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft', method 'onClick', and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Order matters here: onClick(v) returns before onClick() starts, so any state the first
        // sets is visible to the second.
        target.onClick(v);
        target.onClick();
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Right taps skip the no-argument onClick, so code placed there does not run for
        // title_right.
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again lands here and throws.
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
