/*
 * Binds a CompanyMindListActivity's title bar, its LRecyclerView list and a search panel made of
 * two GridView groups, start and end time labels, clear and confirm views and a search text field.
 * Only title_left and title_right get click listeners here, both forwarding to target.onClick(v);
 * the search clear and confirm views are stored without one. unbind clears all fourteen fields in
 * the order they were bound, detaches the two listeners and drops target.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.CompanyMindListActivity;
import com.torsalor.R;

public class CompanyMindListActivityBinding<T extends CompanyMindListActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public CompanyMindListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View so the binding can both keep it for the listener and
    // cast it to TextView on the next line; castView reports the field name if the view has
    // another type.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Reusing view here works because the left view was already saved in viewTitleLeft; without
    // that save unbind would have no way to reach it once target.titleLeft is nulled.
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // searchGroup1 and searchGroup2 are GridViews, while searchPageSub1 between them is a
    // LinearLayout; a layout that gives any of these IDs another type makes the Finder fail with
    // the field name given here.
    target.searchGroup1 = finder.findRequiredViewAsType(source, R.id.search_group1, "field 'searchGroup1'", GridView.class);
    target.searchPageSub1 = finder.findRequiredViewAsType(source, R.id.search_page_sub1, "field 'searchPageSub1'", LinearLayout.class);
    target.searchGroup2 = finder.findRequiredViewAsType(source, R.id.search_group2, "field 'searchGroup2'", GridView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    // searchClear and searchConfirm are stored as plain TextViews; this binding sets up no tap
    // handling for them.
    target.searchClear = finder.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", TextView.class);
    target.searchConfirm = finder.findRequiredViewAsType(source, R.id.search_confirm, "field 'searchConfirm'", TextView.class);
    target.searchPage = finder.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
    target.searchText = finder.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding: the first call nulls target at its end, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.list = null;
    target.searchGroup1 = null;
    target.searchPageSub1 = null;
    target.searchGroup2 = null;
    target.startTime = null;
    target.endTime = null;
    target.searchClear = null;
    target.searchConfirm = null;
    target.searchPage = null;
    target.searchText = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
