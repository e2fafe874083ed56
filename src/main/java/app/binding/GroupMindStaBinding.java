/*
 * Binds a GroupMindStaActivity's title bar, search controls, GridView, FrameLayout container and
 * other TextViews, and forwards clicks on titleLeft and titleRight to the activity's
 * onViewClicked. The constructor performs its lookups in a fixed order through the Finder and
 * writes each result into the target. unbind clears the same thirteen fields, detaches both
 * listeners, then nulls target so a repeat call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.GroupMindStaActivity;
import com.torsalor.R;

public class GroupMindStaBinding<T extends GroupMindStaActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  public GroupMindStaBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the Finder puts this description string
    // in its error message, so it names both the field and the handler this view feeds.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive after a debounced click until the
    // re-enable it posts back to the main thread has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.searchText = finder.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.searchGroupTitle = finder.findRequiredViewAsType(source, R.id.search_group_title, "field 'searchGroupTitle'", TextView.class);
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", GridView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // searchClear and searchConfirm are bound only as TextViews; this binding attaches no listener
    // to them.
    target.searchClear = finder.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", TextView.class);
    target.searchConfirm = finder.findRequiredViewAsType(source, R.id.search_confirm, "field 'searchConfirm'", TextView.class);
    target.searchPage = finder.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
    target.containerView = finder.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.searchText = null;
    target.searchGroupTitle = null;
    target.searchGroup = null;
    target.time = null;
    target.searchClear = null;
    target.searchConfirm = null;
    target.searchPage = null;
    target.containerView = null;

    // The other bound views have no listeners, so only these two need detaching.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
