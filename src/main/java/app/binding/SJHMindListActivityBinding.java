/*
 * Binds the views of one activity layout to the target's fields and sends clicks on title_left and
 * dosearch to its onViewClicked method. The constructor finds each view by id through the Finder
 * and casts it to the field's type. It keeps the two clickable views privately so unbind can
 * detach their listeners after clearing the target's fields. unbind may be called once; a second
 * call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.SJHMindListActivity;

public class SJHMindListActivityBinding<T extends SJHMindListActivity> implements Unbinder {
  public T target;

  private View titleLeftView;
  private View dosearchView;

  /**
   * Each lookup is required. A missing id or a mismatched widget type throws during construction
   * and leaves the fields assigned before it in place.
   */
  public SJHMindListActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onViewClicked, so the activity distinguishes them by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is bound as a plain View, so no cast can fail for it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // search is only stored here. This binding attaches no listener to it, so its text is read by
    // the target, not by this class.
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onViewClicked'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.list = null;
    target.search = null;
    target.dosearch = null;
    target.searchGroup = null;

    // The private references survive the nulling of the target fields above and are used to drop
    // the listeners, which captured target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    dosearchView.setOnClickListener(null);
    dosearchView = null;

    this.target = null;
  }
}
