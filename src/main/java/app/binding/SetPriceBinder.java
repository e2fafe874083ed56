/*
 * Binds the views of a SetPriceActivity screen: the title bar, a title label, an input field and
 * two buttons. Clicks on the left title view and on both buttons go to the activity's
 * onViewClicked. The constructor finds and type-checks each view in order. unbind may run once: it
 * nulls the fields, then removes the three listeners through the views the binder saved.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SetPriceActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SetPriceBinder<T extends SetPriceActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  /**
   * buttonLeftView and buttonRightView, like titleLeftView, exist only so unbind can remove
   * listeners after the matching fields are nulled.
   */
  private View buttonLeftView;

  private View buttonRightView;

  public SetPriceBinder(final T target, Finder finder, Object source) {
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
    // The right title view gets only a field here and no click handling.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // input must be an EditText, or the bind throws.
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // buttonLeft and buttonRight are each found once, cast to TextView for the field, saved, and
    // given a debouncing listener.
    view = finder.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onViewClicked'");
    target.buttonLeft = finder.castView(view, R.id.button_left, "field 'buttonLeft'", TextView.class);
    buttonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the clicked view to one onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight' and method 'onViewClicked'");
    target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'", TextView.class);
    buttonRightView = view;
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
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.title = null;
    target.input = null;
    target.buttonLeft = null;
    target.buttonRight = null;

    // Each listener removal drops that view's reference to the activity, which the anonymous
    // listener holds through the captured target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    buttonLeftView.setOnClickListener(null);
    buttonLeftView = null;
    buttonRightView.setOnClickListener(null);
    buttonRightView = null;

    this.target = null;
  }
}
