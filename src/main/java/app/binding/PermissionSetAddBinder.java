/*
 * Binds QuanxianSetAddActivity's title bar, two RadioButtons, a SegmentedGroup and a ViewPager
 * from source into the activity's fields. Only titleLeft and titleRight get click listeners, and
 * both forward to target.onViewClicked through DebouncingOnClickListener. Their views are kept
 * privately so unbind can remove the listeners. unbind nulls all nine fields, detaches both
 * listeners and clears target, and throws if called again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.torsalor.QuanxianSetAddActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import info.hoang8f.android.segmented.SegmentedGroup;

public class PermissionSetAddBinder<T extends QuanxianSetAddActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  /**
   * Each id must resolve in source, or Finder throws IllegalStateException with the given
   * description.
   */
  public PermissionSetAddBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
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
    // titleLine stays an untyped View, so no cast check happens for it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // button1, button2, segmented and viewpager receive no listeners from this binder.
    target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
    target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
    target.segmented = finder.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binder was already unbound.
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

    // The listeners hold the constructor's target, so they are cleared before the binder drops its
    // own reference.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
