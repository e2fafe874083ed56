/*
 * Finds the views of a CompanyMindStaActivity screen, stores them in the activity's fields and
 * sends clicks on the two title buttons to the activity's onViewClicked handler. unbind undoes
 * this work. The constructor runs once, with a finder and source that can already supply every
 * view; unbind may then run once. The binder keeps its own copies of the two clickable views
 * because unbind clears the activity's fields before it removes their listeners.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.torsalor.CompanyMindStaActivity;
import com.torsalor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CompanyMindStaBinder<T extends CompanyMindStaActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; a null value means the bindings have already
   * been released.
   */
  public T target;

  /**
   * Held apart from target.titleLeft because unbind nulls that field before it detaches this
   * view's listener.
   */
  private View titleLeftView;

  private View titleRightView;

  public CompanyMindStaBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, when the id is not present,
    // so a missing view fails here at bind time and not later as a null dereference.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the assignment, while the untyped
    // view is kept for unbind.
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener ignores clicks that follow too closely. Because this anonymous class
    // captures target, the view holds a reference to the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which looks up and type-checks in
    // one call and keeps no extra reference.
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
    // The field is typed as a plain View, so the view is not cast.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
    target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
    target.segmented = finder.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.searchText = finder.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.searchGroupTitle = finder.findRequiredViewAsType(source, R.id.search_group_title, "field 'searchGroupTitle'", TextView.class);
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", GridView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.searchClear = finder.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", TextView.class);
    target.searchConfirm = finder.findRequiredViewAsType(source, R.id.search_confirm, "field 'searchConfirm'", TextView.class);
    target.searchPage = finder.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call stops here with an exception instead of reaching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.button1 = null;
    target.button2 = null;
    target.segmented = null;
    target.viewpager = null;
    target.searchText = null;
    target.searchGroupTitle = null;
    target.searchGroup = null;
    target.time = null;
    target.searchClear = null;
    target.searchConfirm = null;
    target.searchPage = null;

    // The listeners are removed through the private copies, because the target fields above are
    // null by this point.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // Clearing target last arms the check at the top against any repeat call.
    this.target = null;
  }
}
