/*
 * Looks up the password-change views in a source through a Butterknife Finder, stores them in the
 * target's fields, and sends clicks on titleLeft and change to the target's onViewClicked. The
 * constructor does every lookup and attaches every listener in one pass. unbind reverses this by
 * nulling the target fields, detaching both listeners and dropping the target, and it may run only
 * once per binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.ChangePayPWActivity;
import com.torsalor.R;

public class ChangePayPWActivityBinding<T extends ChangePayPWActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared marker.
   */
  public T target;

  /**
   * Kept as plain Views so unbind can detach the click listeners, which capture the target.
   */
  private View titleLeftView;

  private View changeView;

  public ChangePayPWActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if R.id.title_left is absent, and the description string only feeds that error
    // message; castView then checks the type on the same view without a second search.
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
    target.paypwd = finder.findRequiredViewAsType(source, R.id.paypwd, "field 'paypwd'", EditText.class);
    target.paypwd2 = finder.findRequiredViewAsType(source, R.id.paypwd2, "field 'paypwd2'", EditText.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = finder.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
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
    // Checked before anything is cleared, so a second call fails with this message rather than a
    // NullPointerException on the already-nulled titleLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.paypwd = null;
    target.paypwd2 = null;
    target.pwd = null;
    target.change = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    this.target = null;
  }
}
