/*
 * Binds BuyInfoActivity's views in Butter Knife style. The constructor finds each required view in
 * source by id, casts it, stores it in a field of the target, and wires the back title view to the
 * target's onViewClicked. unbind reverses this once, and a second call throws
 * IllegalStateException. Because this class sits in another package, every bound field and the
 * handler on the target must be public.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.BuyInfoActivity;
import com.torsalor.R;

public class BuyInfoActivityBinding<T extends BuyInfoActivity> implements Unbinder {

  public T target;

  private View viewTitleLeft;

  public BuyInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so a layout
    // change surfaces here at bind time.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.countGroup = finder.findRequiredViewAsType(source, R.id.count_group, "field 'countGroup'", LinearLayout.class);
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
    target.tab = null;
    target.viewpager = null;
    target.countGroup = null;

    // The listener is removed through the private copy, since the target's field was already
    // cleared above.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
