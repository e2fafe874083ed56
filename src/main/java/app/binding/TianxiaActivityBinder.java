/*
 * Connects a TianxiaActivity to its layout. The constructor finds required views by id in source,
 * stores them in target, and sends clicks on back, share, shidian and brand to
 * target.onViewClicked. The v11 to v32 TextViews, the TabLayout and the ViewPager are stored
 * without listeners. unbind nulls the eleven fields, detaches the four listeners and drops the
 * target; a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.TianxiaActivity;

public class TianxiaActivityBinder<T extends TianxiaActivity> implements Unbinder {
  public T target;

  private View backView;

  private View shareView;

  private View shidianView;

  /**
   * brand has no field in target, so brandView is the only reference through which its listener
   * can be removed.
   */
  private View brandView;

  public TianxiaActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // back and share are cast to ImageView, and the cast throws if the id holds another type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.shidian, "field 'shidian' and method 'onViewClicked'");
    target.shidian = finder.castView(view, R.id.shidian, "field 'shidian'", TextView.class);
    shidianView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These six TextViews are stored only as fields; none of them receives a click listener.
    target.v11 = finder.findRequiredViewAsType(source, R.id.v11, "field 'v11'", TextView.class);
    target.v12 = finder.findRequiredViewAsType(source, R.id.v12, "field 'v12'", TextView.class);
    target.v21 = finder.findRequiredViewAsType(source, R.id.v21, "field 'v21'", TextView.class);
    target.v22 = finder.findRequiredViewAsType(source, R.id.v22, "field 'v22'", TextView.class);
    target.v31 = finder.findRequiredViewAsType(source, R.id.v31, "field 'v31'", TextView.class);
    target.v32 = finder.findRequiredViewAsType(source, R.id.v32, "field 'v32'", TextView.class);
    // Only the references are stored; no adapter or tab wiring happens in this binder.
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Bound for clicks only, so the description names just the method.
    view = finder.findRequiredView(source, R.id.brand, "method 'onViewClicked'");
    brandView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.share = null;
    target.shidian = null;
    target.v11 = null;
    target.v12 = null;
    target.v21 = null;
    target.v22 = null;
    target.v31 = null;
    target.v32 = null;
    target.tab = null;
    target.viewpager = null;

    // Removing the four listeners releases the target captured by each anonymous class.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shidianView.setOnClickListener(null);
    shidianView = null;
    brandView.setOnClickListener(null);
    brandView = null;

    // Cleared last so that the guard above catches any later call.
    this.target = null;
  }
}
