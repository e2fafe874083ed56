/*
 * Looks up CompanySelectMemberActivity's views by id in source and stores them in the activity's
 * fields, then routes clicks on titleLeft, titleRight and search to target.onViewClicked through
 * debouncing listeners. The constructor does all of the binding at once. unbind reverses it by
 * nulling every bound field, detaching the three listeners and clearing target. The three
 * clickable views are also kept in private fields so unbind can still reach them after the
 * target's fields are gone. unbind may run only once per binder.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.torsalor.CompanySelectMemberActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CompanySelectMemberBinder<T extends CompanySelectMemberActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewSearch;

  /**
   * Every lookup is required: a missing id makes Finder throw IllegalStateException with the
   * quoted description, which ends construction with the earlier fields and listeners already set
   * on target.
   */
  public CompanySelectMemberBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view is used three ways: cast into the field, kept
    // for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View, with no cast.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
    target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
    target.segmented = finder.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleGroup = finder.findRequiredViewAsType(source, R.id.title_group, "field 'titleGroup'", LinearLayout.class);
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
    target.button1 = null;
    target.button2 = null;
    target.segmented = null;
    target.viewpager = null;
    target.input = null;
    target.search = null;
    target.titleGroup = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
