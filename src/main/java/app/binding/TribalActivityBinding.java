/*
 * Binds the views of one activity layout to the target's fields and sends clicks on title_left,
 * title_right and sqlist to its onClick method. The constructor finds and casts every view through
 * the Finder, and it keeps the clickable views privately for unbind. unbind clears the target's
 * fields, removes the three listeners and then drops target, after which another call throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.TribalActivity;

public class TribalActivityBinding<T extends TribalActivity> implements Unbinder {
  public T target;

  private View titleLeftView;
  private View titleRightView;
  private View sqlistView;

  /**
   * Each view is required. A missing id, or a view whose class differs from the cast type, throws
   * from the Finder, and the fields set before it remain assigned.
   */
  public TribalActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three clickable views all call onClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // title_right gets a listener here, but titleText on the line above is bound without one.
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // list must be an LRecyclerView for the cast to succeed. Only the reference is stored.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    view = finder.findRequiredView(source, R.id.sqlist, "field 'sqlist' and method 'onClick'");
    target.sqlist = finder.castView(view, R.id.sqlist, "field 'sqlist'", TextView.class);
    sqlistView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by nulling target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.sqlist = null;

    // The listeners are removed through the private fields because the target's fields were nulled
    // just above. This also releases the listeners' captured reference to target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    sqlistView.setOnClickListener(null);
    sqlistView = null;

    this.target = null;
  }
}
