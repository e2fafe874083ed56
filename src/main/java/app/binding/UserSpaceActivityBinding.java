/*
 * Binds UserSpaceActivity's title bar views and LRecyclerView list, with one debounced click
 * listener on title_left that calls the activity's onClick. Only that view is kept privately,
 * since its listener is the only one unbind() has to remove before releasing the activity.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.UserSpaceActivity;

/** Binds the views and click handlers of {@link UserSpaceActivity}. */
public class UserSpaceActivityBinding<T extends UserSpaceActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  public UserSpaceActivityBinding(final T target, Finder finder, Object source) {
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
    // title_right is bound as a plain field with no listener, so this binding gives it no click
    // behaviour.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // titleLine is found as an untyped View, so no cast check is made on it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.titleLine = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
