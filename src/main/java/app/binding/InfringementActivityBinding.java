/*
 * Binds an InfringementActivity's title bar, a docomment label, three reason RadioButtons with
 * their RadioGroup, and two EditTexts, mindid and note. Taps on title_left and title_right both go
 * to target.onViewClicked(v), so one handler serves both views and tells them apart by the view it
 * gets. unbind nulls the twelve fields, removes the two listeners and nulls target; a second call
 * throws IllegalStateException.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.InfringementActivity;
import com.torsalor.R;

public class InfringementActivityBinding<T extends InfringementActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public InfringementActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names onViewClicked so a missing title_left view is reported against both
    // the field and the handler.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through unchanged, e.g. v.getId() equals R.id.title_left here
        // and R.id.title_right in the second listener.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.docomment = finder.findRequiredViewAsType(source, R.id.docomment, "field 'docomment'", TextView.class);
    // reason1 to reason3 and radioGroup are bound as separate fields; no check-change listener is
    // attached here, so reading the choice is left to the activity.
    target.reason1 = finder.findRequiredViewAsType(source, R.id.reason1, "field 'reason1'", RadioButton.class);
    target.reason2 = finder.findRequiredViewAsType(source, R.id.reason2, "field 'reason2'", RadioButton.class);
    target.reason3 = finder.findRequiredViewAsType(source, R.id.reason3, "field 'reason3'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // mindid is looked up as an EditText, so a layout that puts a plain TextView at this ID fails
    // on this line.
    target.mindid = finder.findRequiredViewAsType(source, R.id.mindid, "field 'mindid'", EditText.class);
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
    target.docomment = null;
    target.reason1 = null;
    target.reason2 = null;
    target.reason3 = null;
    target.radioGroup = null;
    target.mindid = null;
    target.note = null;

    // Listeners are detached through the saved views because target.titleLeft and
    // target.titleRight were nulled just above.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
