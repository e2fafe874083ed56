/*
 * Looks up the title bar, list and empty-state views of a ContactTribalListActivity layout through
 * ButterKnife's Finder and stores them in the activity's fields. It also forwards clicks on the
 * left and right title views to the activity's onClick. The constructor does all binding at once,
 * and the two clickable views are kept privately so unbind can detach their listeners. unbind
 * reverses this work and may run only once, because it clears target and a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.ContactTribalListActivity;
import com.torsalor.R;

public class ContactTribalListBinding<T extends ContactTribalListActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  public ContactTribalListBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field and method for that error.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    target.workEmpty = finder.findRequiredViewAsType(source, R.id.work_empty, "field 'workEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is reported before any null view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.workEmpty = null;

    // The anonymous listeners captured target, so removing them drops these views' references back
    // to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
