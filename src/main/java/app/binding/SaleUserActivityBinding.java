/*
 * Binds a SaleUserActivity's title bar views and its contact list, an LRecyclerView from an
 * external library, by looking each one up by id through the Finder and storing it on the
 * activity. The back button alone gets a debouncing click listener. unbind() nulls the six fields,
 * removes that listener and clears target, and it throws if called again.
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
import com.torsalor.SaleUserActivity;

public class SaleUserActivityBinding<T extends SaleUserActivity> implements Unbinder {
  private View titleLeftView;

  public T target;

  public SaleUserActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed on; with a single click source the handler needs none.
        target.onViewClicked();
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // An untyped lookup, so titleLine holds a plain View and cannot fail a cast.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.contactListView = finder.findRequiredViewAsType(source, R.id.contact_list_view, "field 'contactListView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise hit the null titleLeftView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.contactListView = null;

    // Removing the listener releases the activity it captured at construction.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
