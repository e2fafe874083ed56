/*
 * Binds an InputActivity's title bar and two EditTexts, shortinput and longinput, and forwards
 * taps on the left and right title views to target.onClick(v). unbind nulls the six fields, clears
 * the two listeners and then target, which marks the binding as spent.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.InputActivity;
import com.torsalor.R;

public class InputActivityBinding<T extends InputActivity> implements Unbinder {
  public T target;

  /**
   * One of two saved clickable views; unbind needs them because it clears the activity's own
   * references before it detaches the listeners.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  public InputActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // titleText sits between the two clickable title views and gets no listener.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // shortinput and longinput are EditTexts; the typed lookup fails if the layout gives either ID
    // another view type.
    target.shortinput = finder.findRequiredViewAsType(source, R.id.shortinput, "field 'shortinput'", EditText.class);
    target.longinput = finder.findRequiredViewAsType(source, R.id.longinput, "field 'longinput'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.shortinput = null;
    target.longinput = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    // Nulling target last is what lets the check at the top of unbind catch a repeated call.
    this.target = null;
  }
}
