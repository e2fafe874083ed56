/*
 * Connects a RecMindListActivity to its layout. The title views, an LRecyclerView list and an
 * emptyView TextView are found by id in source and stored in target, and clicks on title_left go
 * to target.onClick. unbind nulls those six fields, removes the one listener and drops the target,
 * and it throws if it has already run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.RecMindListActivity;

public class RecMindListActivityBinder<T extends RecMindListActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  /**
   * Lookups run in order, so if a required id is missing, the fields assigned before it are
   * already set on target when the exception leaves.
   */
  public RecMindListActivityBinder(final T target, Finder finder, Object source) {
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
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // emptyView is bound as a TextView only; nothing here shows or hides it against the list.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.emptyView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
