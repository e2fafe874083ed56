/*
 * Connects a MyMindActivity's title bar and list views to its fields and routes taps on the left
 * and right title views into the activity's onClick(View). The list is bound as the LRecyclerView
 * type from the jdsjlzx recyclerview library, so the layout must hold that class at R.id.list.
 * unbind nulls the six fields, detaches both listeners, then clears target, and it throws if
 * called again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.MyMindActivity;
import com.torsalor.R;

public class MyMindActivityBinding<T extends MyMindActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  /**
   * Kept with titleLeftView so unbind can remove both listeners after the matching target fields
   * are nulled.
   */
  private View titleRightView;

  public MyMindActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    // title_right is clickable here as well as bound. Both title views share onClick, which
    // receives the tapped view so the activity can tell them apart.
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // titleLine is looked up untyped, so a view of any class at that id is accepted.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than on the null titleLeftView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.titleLine = null;

    // Removing the listeners releases the captured target from both title views.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
