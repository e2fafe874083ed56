/*
 * Binds a ZBRecordListActivity's title bar, a date label, out and in text views, a calendar image
 * and an LRecyclerView list. Two views are clickable, title_left and calendar, and both forward to
 * target.onViewClicked(v), so the handler tells them apart by the view it receives. unbind nulls
 * the ten fields, removes the two listeners through the saved views and drops target.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.ZBRecordListActivity;

public class ZBRecordListActivityBinding<T extends ZBRecordListActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  /**
   * The second saved clickable view is the calendar image, not a right title view; title_right has
   * no listener here.
   */
  private View viewCalendar;

  public ZBRecordListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // title_right is looked up with its type checked but gets no click listener.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.dateLabel = finder.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    // out and in are plain TextViews bound by ID with no listener.
    target.out = finder.findRequiredViewAsType(source, R.id.out, "field 'out'", TextView.class);
    target.in = finder.findRequiredViewAsType(source, R.id.in, "field 'in'", TextView.class);
    // The calendar view is found untyped first so it can be both cast to ImageView and kept for
    // the listener; a tap passes it as v, e.g. v.getId() equals R.id.calendar.
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'", ImageView.class);
    viewCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.dateLabel = null;
    target.out = null;
    target.in = null;
    target.calendar = null;
    target.list = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    // Uses viewCalendar because target.calendar was already nulled above.
    viewCalendar.setOnClickListener(null);
    viewCalendar = null;

    this.target = null;
  }
}
