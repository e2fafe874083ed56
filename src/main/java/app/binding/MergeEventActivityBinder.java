/*
 * Connects a MergeEventActivity to its layout. Required views, including an LRecyclerView list and
 * a plain titleLine View, are found by id in source and stored in target. Clicks on title_left and
 * on merge_button both go to target.onClick. unbind nulls the fields, detaches the two listeners
 * and drops the target, and it throws if the bindings are already cleared.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MergeEventActivity;
import com.torsalor.R;

public class MergeEventActivityBinder<T extends MergeEventActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  /**
   * merge_button has no field in target, so this reference is the only handle unbind has to detach
   * its listener.
   */
  private View mergeButtonView;

  public MergeEventActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is taken as a plain View, so no type check is made for it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // The description mentions only the method, because this view is bound for clicks alone.
    view = finder.findRequiredView(source, R.id.merge_button, "method 'onClick'");
    mergeButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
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
    target.list = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    // Removing the merge button's listener drops the reference to target that the listener
    // captured.
    mergeButtonView.setOnClickListener(null);
    mergeButtonView = null;

    this.target = null;
  }
}
