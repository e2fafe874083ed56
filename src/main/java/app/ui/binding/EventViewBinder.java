/*
 * Butter Knife view binder for EventView. Five title views (titleB1, titleT1, titleT2, titleB2 and
 * titleB3) are bound as TextViews with debounced listeners that forward clicks to
 * target.onViewClicked(); the remaining views, among them several line views, the title bar, the
 * ViewPager and the titleTm group, are only stored. unbind() nulls all fourteen target fields and
 * detaches the five listeners, and throws on a second call. Every id used must be present in the
 * source with the expected type, or construction throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.EventView;

public class EventViewBinder<T extends EventView> implements Unbinder {
  public T target;

  /**
   * Kept only so unbind() can remove this view's click listener.
   */
  private View viewTitleB1;

  private View viewTitleT1;

  private View viewTitleT2;

  private View viewTitleB2;

  private View viewTitleB3;

  /**
   * Lookups run in the order written; a failure throws at that point and leaves the later target
   * fields unset.
   */
  public EventViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_b1, "field 'titleB1' and method 'onViewClicked'");
    target.titleB1 = finder.castView(view, R.id.title_b1, "field 'titleB1'", TextView.class);
    viewTitleB1 = view;
    // The debounced listener drops further clicks on debounced views until a task posted to the
    // main thread runs, so a double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_t1, "field 'titleT1' and method 'onViewClicked'");
    target.titleT1 = finder.castView(view, R.id.title_t1, "field 'titleT1'", TextView.class);
    viewTitleT1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // The line views are bound as plain View with no cast, so any view type is accepted for these
    // ids.
    target.titleT1Line = finder.findRequiredView(source, R.id.title_t1_line, "field 'titleT1Line'");
    view = finder.findRequiredView(source, R.id.title_t2, "field 'titleT2' and method 'onViewClicked'");
    target.titleT2 = finder.castView(view, R.id.title_t2, "field 'titleT2'", TextView.class);
    viewTitleT2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.titleT2Line = finder.findRequiredView(source, R.id.title_t2_line, "field 'titleT2Line'");
    // Bound as a plain View, like the line views.
    target.titleEmpty = finder.findRequiredView(source, R.id.title_empty, "field 'titleEmpty'");
    view = finder.findRequiredView(source, R.id.title_b2, "field 'titleB2' and method 'onViewClicked'");
    target.titleB2 = finder.castView(view, R.id.title_b2, "field 'titleB2'", TextView.class);
    viewTitleB2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_b3, "field 'titleB3' and method 'onViewClicked'");
    target.titleB3 = finder.castView(view, R.id.title_b3, "field 'titleB3'", TextView.class);
    viewTitleB3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The ViewPager is stored as is; its adapter is not touched here.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titleTm = finder.findRequiredViewAsType(source, R.id.title_tm, "field 'titleTm'", TextView.class);
    target.titleTmLine = finder.findRequiredView(source, R.id.title_tm_line, "field 'titleTmLine'");
    // The field name is used as it stands and must match the target's declared field.
    target.titleTmGrpup = finder.findRequiredViewAsType(source, R.id.title_tm_grpup, "field 'titleTmGrpup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here rather than failing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleB1 = null;
    target.titleT1 = null;
    target.titleT1Line = null;
    target.titleT2 = null;
    target.titleT2Line = null;
    target.titleEmpty = null;
    target.titleB2 = null;
    target.titleB3 = null;
    target.titleLine = null;
    target.titleBar = null;
    target.viewpager = null;
    target.titleTm = null;
    target.titleTmLine = null;
    target.titleTmGrpup = null;

    // Detaching the listeners drops the views' references to the target.
    viewTitleB1.setOnClickListener(null);
    viewTitleB1 = null;
    viewTitleT1.setOnClickListener(null);
    viewTitleT1 = null;
    viewTitleT2.setOnClickListener(null);
    viewTitleT2 = null;
    viewTitleB2.setOnClickListener(null);
    viewTitleB2 = null;
    viewTitleB3.setOnClickListener(null);
    viewTitleB3 = null;

    this.target = null;
  }
}
