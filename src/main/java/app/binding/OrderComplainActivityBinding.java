/*
 * Binds OrderComplainActivity's title views and the note edit field into the target. The back view
 * and the right title view both forward clicks, with the clicked view, to onViewClicked. unbind
 * clears the fields, detaches both listeners and then drops the target, so it can run only once.
 * The fields and the handler must be public on the target because it lives in another package.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.OrderComplainActivity;
import com.torsalor.R;

public class OrderComplainActivityBinding<T extends OrderComplainActivity> implements Unbinder {

  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public OrderComplainActivityBinding(final T target, Finder finder, Object source) {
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
    // titleSubRight is a separate view from titleRight and gets no click listener, so only
    // titleRight below forwards taps.
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    // Shares onViewClicked with the back view, so the handler must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.note = finder.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleSubRight = null;
    target.titleRight = null;
    target.titleBar = null;
    target.note = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    // Removed through the saved copy because target.titleRight was nulled above.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
