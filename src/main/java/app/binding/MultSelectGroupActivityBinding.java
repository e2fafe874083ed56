/*
 * Binds MultSelectGroupActivity's title bar and LRecyclerView list. Clicks on title_left and
 * title_right pass through debounced listeners to the activity's onClick. Both clickable views are
 * kept in this binding so unbind() can detach their listeners after clearing the activity's five
 * view fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MultSelectGroupActivity;
import com.torsalor.R;

/** Binds the views and click handlers of {@link MultSelectGroupActivity}. */
public class MultSelectGroupActivityBinding<T extends MultSelectGroupActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  public MultSelectGroupActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The handler here is onClick rather than onViewClicked. The description string names it, so
    // an error for a missing id reports which handler depended on it.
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
    // The list is bound as LRecyclerView, so castView throws if the layout has a plain
    // RecyclerView at this id.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
