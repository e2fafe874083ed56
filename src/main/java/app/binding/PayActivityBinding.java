/*
 * Binds the title bar, payamount text, the wechat and alipay radio buttons with their group, the
 * pay button and a title text from a source into the target's fields. Only titleLeft and pay get
 * listeners, and both call the target's onClick, so that method tells them apart through the
 * clicked View. unbind nulls all ten fields, detaches the two listeners and drops the target; it
 * may run once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.PayActivity;
import com.torsalor.R;

public class PayActivityBinding<T extends PayActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View payView;

  /**
   * A required view that is missing or has the wrong type throws out of the constructor, and any
   * fields assigned before that point stay set on the target.
   */
  public PayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.payamount = finder.findRequiredViewAsType(source, R.id.payamount, "field 'payamount'", TextView.class);
    target.wechat = finder.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", RadioButton.class);
    target.alipay = finder.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
    // The radio buttons and their group are bound without listeners, so selection changes raise no
    // callback through this class.
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.payamount = null;
    target.wechat = null;
    target.alipay = null;
    target.radioGroup = null;
    target.pay = null;
    target.title = null;

    // Listeners are cleared through the retained views, not through the target fields, because
    // those fields were nulled just above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
