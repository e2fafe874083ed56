/*
 * Connects an AccountSetttingActivity to its layout. The constructor finds each required view by
 * id in source, stores it in a field of target, and routes clicks on title_left and title_right to
 * target.onClick. unbind undoes this: it nulls those fields, detaches both listeners and drops the
 * target. It belongs after the constructor and can run only once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.AccountSetttingActivity;
import com.torsalor.R;

public class AccountSettingActivityBinder<T extends AccountSetttingActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public T target;

  /**
   * Held only so that unbind can remove the listener from the same View it was set on.
   */
  private View titleLeftView;

  private View titleRightView;

  public AccountSettingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The found view is cast into the field and is also given the listener, so both refer to one
    // View. A missing id throws here.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession before it passes the
    // clicked View to target.onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankAccount = finder.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", EditText.class);
    target.accountName = finder.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", EditText.class);
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.bankName = null;
    target.bankAccount = null;
    target.accountName = null;
    target.remark = null;
    target.password = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // Cleared last, after every field and listener, so the check above catches a repeat call.
    this.target = null;
  }
}
