/*
 * Binds a MyFileActivity's title bar, search box and LRecyclerView list from its layout and sends
 * clicks on title_left, title_right and dosearch to the activity's onClick. The constructor
 * performs every lookup once. unbind reverses it by nulling the fields and listeners and then
 * target, and a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MyFileActivity;
import com.torsalor.R;

public class MyFileBinder<T extends MyFileActivity> implements Unbinder {
  public T target;

  /**
   * Retained so unbind can detach this view's listener after target.titleLeft is nulled;
   * titleRightView and dosearchView serve the same role.
   */
  private View titleLeftView;

  private View titleRightView;

  private View dosearchView;

  public MyFileBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and onClick, and appears in the exception if the
    // id is missing.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // All three listeners call the same onClick and pass the clicked View, so the activity has to
    // branch on that view to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // search is an EditText; only dosearch, not the text field, gets a click listener.
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.search = null;
    target.dosearch = null;
    target.searchGroup = null;
    target.list = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    dosearchView.setOnClickListener(null);
    dosearchView = null;

    this.target = null;
  }
}
