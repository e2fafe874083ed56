/*
 * Binds an OKRelationActivity's relation view, title back button, edit label, RecyclerView list
 * and its FrameLayout container by id through the Finder. Only the back button gets a debouncing
 * listener. unbind() clears all five fields, detaches that listener and then clears the target.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.OKRelationActivity;
import com.torsalor.R;
import com.torsalor.view.OKRelationView;

public class OKRelationActivityBinding<T extends OKRelationActivity> implements Unbinder {
  private View titleLeftView;

  public T target;

  public OKRelationActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout lacking ok_relation, or holding another class there,
    // fails on this first field before anything else is bound.
    target.okRelation = finder.findRequiredViewAsType(source, R.id.ok_relation, "field 'okRelation'", OKRelationView.class);
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is dropped; that works only because
        // the back button is the one click source here.
        target.onViewClicked();
      }
    });
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.listcontainer = finder.findRequiredViewAsType(source, R.id.listcontainer, "field 'listcontainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.okRelation = null;
    target.titleLeft = null;
    target.edit = null;
    target.list = null;
    target.listcontainer = null;

    // The listener holds the activity through its captured target, so it is removed even though
    // the fields above are already null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
