/*
 * Binds the GetSZFActivity layout. Each view is found by id through the Finder, cast to its widget
 * type and stored on the activity. Four of them (titleLeft, getrp, use and payButton) get
 * debouncing click listeners that all call target.onViewClicked(View). Those four views are also
 * kept here so unbind() can strip their listeners. After that, the activity's fields and this
 * binding's target are cleared, and a repeated unbind() throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.GetSZFActivity;
import com.torsalor.R;

public class GetSZFActivityBinding<T extends GetSZFActivity> implements Unbinder {
  private View titleLeftView;

  /**
   * Like titleLeftView, held only so unbind() can detach this view's listener; the same goes for
   * useView and payButtonView.
   */
  private View getrpView;

  private View useView;

  private View payButtonView;

  public T target;

  /**
   * All lookups are required, so a missing id or a view of the wrong type throws during
   * construction, and the message carries the description string.
   */
  public GetSZFActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.adminLabel = finder.findRequiredViewAsType(source, R.id.admin_label, "field 'adminLabel'", TextView.class);
    view = finder.findRequiredView(source, R.id.getrp, "field 'getrp' and method 'onViewClicked'");
    target.getrp = finder.castView(view, R.id.getrp, "field 'getrp'", TextView.class);
    getrpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.getrgGroup = finder.findRequiredViewAsType(source, R.id.getrg_group, "field 'getrgGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.use, "field 'use' and method 'onViewClicked'");
    // The clickable view here is a LinearLayout rather than a TextView, and the cast must match
    // the layout or binding fails.
    target.use = finder.castView(view, R.id.use, "field 'use'", LinearLayout.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // useGroup must be a FrameLayout at this id; any other widget class fails the cast.
    target.useGroup = finder.findRequiredViewAsType(source, R.id.use_group, "field 'useGroup'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
    target.payButton = finder.castView(view, R.id.pay_button, "field 'payButton'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payGroup = finder.findRequiredViewAsType(source, R.id.pay_group, "field 'payGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call stops here instead of failing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.adminLabel = null;
    target.getrp = null;
    target.getrgGroup = null;
    target.use = null;
    target.useGroup = null;
    target.payButton = null;
    target.payGroup = null;

    // Detaching is required because each listener captured the constructor's target parameter,
    // which the field clearing above does not touch.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    getrpView.setOnClickListener(null);
    getrpView = null;
    useView.setOnClickListener(null);
    useView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;

    // Cleared last so the guard above only triggers once everything else is released.
    this.target = null;
  }
}
