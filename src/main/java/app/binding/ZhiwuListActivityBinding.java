/*
 * Binds a ZhiwuListActivity's title bar, a group LinearLayout and an add TextView, and makes
 * title_left and add clickable, both forwarding to target.onViewClicked(v). unbind nulls the seven
 * fields, detaches the two listeners and nulls target, so a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.ZhiwuListActivity;

public class ZhiwuListActivityBinding<T extends ZhiwuListActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  /**
   * Saved for unbind, which still needs the add view after target.add has been nulled.
   */
  private View viewAdd;

  public ZhiwuListActivityBinding(final T target, Finder finder, Object source) {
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
    // group is stored as a LinearLayout; no children or listeners are set on it here.
    target.group = finder.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    // add is the last lookup, so its listener is the final step; if the add view is missing this
    // throws after title_left's listener is already attached, and that listener stays in place.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler as title_left receives this view, so v.getId() equal to R.id.add marks
        // a tap on add.
        target.onViewClicked(v);
      }
    });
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
    target.group = null;
    target.add = null;

    // unbind goes in three steps, target fields first, then listeners, then target itself, and the
    // saved views bridge the gap between the first two.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    this.target = null;
  }
}
