/*
 * Binds QuanxianSetSelectedActivity's title bar and LRecyclerView list from source into the
 * activity's fields. Three title views, titleLeft, titleSubRight and titleRight, send debounced
 * clicks to target.onViewClicked. Each clickable view is also kept in a private field so unbind
 * can remove its listener. unbind then nulls the six fields, detaches the three listeners and
 * clears target, and it throws on a second call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.QuanxianSetSelectedActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class PermissionSetSelectedBinder<T extends QuanxianSetSelectedActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleSubRight;

  private View viewTitleRight;

  /**
   * The three click bindings share one handler, so onViewClicked gets the clicked View as its only
   * clue to which title view fired.
   */
  public PermissionSetSelectedBinder(final T target, Finder finder, Object source) {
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
    // titleSubRight is found untyped, cast to TextView for the field, then reused for the
    // listener.
    view = finder.findRequiredView(source, R.id.title_sub_right, "field 'titleSubRight' and method 'onViewClicked'");
    target.titleSubRight = finder.castView(view, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    viewTitleSubRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleBar and list are bound without listeners.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleSubRight = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;

    // Without this removal, each title view would keep a listener holding the activity after
    // unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleSubRight.setOnClickListener(null);
    viewTitleSubRight = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
