/*
 * Connects a LotusActivity screen to its fields: the title bar, a LotusView, four mind buttons and
 * a lotus group. Clicks on six views, the left and right title views and the four mind buttons,
 * each go to the activity's single onClick method. The constructor looks up and assigns each view
 * in order. unbind, allowed once, nulls every field and then removes all six listeners through
 * references the binder keeps privately, since the activity's copies are already cleared by then.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.LotusActivity;
import com.torsalor.R;
import com.torsalor.view.LotusView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class LotusBinder<T extends LotusActivity> implements Unbinder {
  public T target;

  /**
   * Holds the six clickable views as plain Views so unbind can reach them after nulling the typed
   * fields on target.
   */
  private View titleLeftView;

  private View titleRightView;

  private View mindButtonView;

  private View mindButton21View;

  private View mindButton22View;

  private View mindButton3View;

  public LotusBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the exception that findRequiredView throws if title_left
    // is not found.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // Every clickable view here gets its own debouncing listener, each of which forwards the
    // clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The custom LotusView is type-checked like the platform widgets; a view of another class
    // under this id makes the bind fail.
    target.lotusview = finder.findRequiredViewAsType(source, R.id.lotusview, "field 'lotusview'", LotusView.class);
    // The four mind buttons follow the same three steps: find the view, cast it to TextView for
    // the field, and save it before attaching the listener.
    view = finder.findRequiredView(source, R.id.mind_button, "field 'mindButton' and method 'onClick'");
    target.mindButton = finder.castView(view, R.id.mind_button, "field 'mindButton'", TextView.class);
    mindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mind_button21, "field 'mindButton21' and method 'onClick'");
    target.mindButton21 = finder.castView(view, R.id.mind_button21, "field 'mindButton21'", TextView.class);
    mindButton21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mind_button22, "field 'mindButton22' and method 'onClick'");
    target.mindButton22 = finder.castView(view, R.id.mind_button22, "field 'mindButton22'", TextView.class);
    mindButton22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mind_button3, "field 'mindButton3' and method 'onClick'");
    target.mindButton3 = finder.castView(view, R.id.mind_button3, "field 'mindButton3'", TextView.class);
    mindButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lotusGroup is bound without a listener, so it receives no click routing from here.
    target.lotusGroup = finder.findRequiredViewAsType(source, R.id.lotus_group, "field 'lotusGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // If the bindings are already cleared, the call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.lotusview = null;
    target.mindButton = null;
    target.mindButton21 = null;
    target.mindButton22 = null;
    target.mindButton3 = null;
    target.lotusGroup = null;

    // Listener removal follows the same order as binding, and it uses the saved copies because the
    // target fields were nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    mindButtonView.setOnClickListener(null);
    mindButtonView = null;
    mindButton21View.setOnClickListener(null);
    mindButton21View = null;
    mindButton22View.setOnClickListener(null);
    mindButton22View = null;
    mindButton3View.setOnClickListener(null);
    mindButton3View = null;

    // Clearing this field last makes the null check at the top reject any later unbind.
    this.target = null;
  }
}
