/*
 * Binds the title bar, title, price and balance texts, the pay button and balanceGroup from a
 * source into the target's fields, and sends clicks on titleLeft, pay and balanceGroup to the
 * target's onViewClicked. One method serves all three views, so it must branch on the View passed
 * in. unbind nulls every bound field, detaches the three listeners and clears the target, after
 * which another unbind throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.PayMindActivity;
import com.torsalor.R;

public class PayMindActivityBinding<T extends PayMindActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View payView;

  /**
   * balanceGroup is a LinearLayout that the listener set below makes clickable, so the whole row
   * reacts to taps.
   */
  private View balanceGroupView;

  public PayMindActivityBinding(final T target, Finder finder, Object source) {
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
    // titleLine is fetched without a type check, so any View class under R.id.title_line is
    // accepted.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener is attached only after castView succeeds; if the type check throws,
    // balanceGroup never gets one.
    view = finder.findRequiredView(source, R.id.balance_group, "field 'balanceGroup' and method 'onViewClicked'");
    target.balanceGroup = finder.castView(view, R.id.balance_group, "field 'balanceGroup'", LinearLayout.class);
    balanceGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, before balanceGroupView or the other retained views are
    // touched, since they are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.title = null;
    target.price = null;
    target.balance = null;
    target.pay = null;
    target.balanceGroup = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    payView.setOnClickListener(null);
    payView = null;
    balanceGroupView.setOnClickListener(null);
    balanceGroupView = null;

    // The target is dropped last so the null check above catches repeated calls.
    this.target = null;
  }
}
