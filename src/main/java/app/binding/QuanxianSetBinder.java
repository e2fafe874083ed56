/*
 * Binds the title bar views and an LRecyclerView list of a QuanxianSetActivity to its fields.
 * Clicks on the left and right title views go to the activity's onViewClicked. The constructor
 * must complete before unbind, which may run once. unbind nulls the fields and then removes both
 * listeners through its own saved view references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.QuanxianSetActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class QuanxianSetBinder<T extends QuanxianSetActivity> implements Unbinder {
  public T target;

  /**
   * Both saved views exist only so unbind can still reach them after target.titleLeft and
   * target.titleRight are nulled.
   */
  private View titleLeftView;

  private View titleRightView;

  public QuanxianSetBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing title_left throws at this point, and the message carries this description.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // Each click is debounced and then forwarded together with the clicked view, so one handler
    // serves both title views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleLine is assigned as an untyped View.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The list is checked to be an LRecyclerView at bind time.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.list = null;

    // The listeners are removed after the fields are cleared, using the private copies.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
