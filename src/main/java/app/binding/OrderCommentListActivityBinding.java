/*
 * Binds OrderCommentListActivity's title bar views and its LRecyclerView list into the target.
 * Clicks on the back view go, with the clicked view, to the target's onViewClicked. unbind nulls
 * those fields and removes the listener, and it works once: a second call throws
 * IllegalStateException. The target's fields and handler must be public, as this class lives in a
 * different package.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.OrderCommentListActivity;
import com.torsalor.R;

public class OrderCommentListActivityBinding<T extends OrderCommentListActivity> implements Unbinder {

  public T target;

  /**
   * Held apart from target.titleLeft so the listener can still be removed after that field is
   * nulled.
   */
  private View viewTitleLeft;

  public OrderCommentListActivityBinding(final T target, Finder finder, Object source) {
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
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The list is bound but given no listener, so unbind only clears its field.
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
    target.list = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
