/*
 * Binds ManageActivity's title bar views and three LinearLayout rows, tribe, group and money, from
 * source into the activity's fields. titleLeft and the three rows get debouncing listeners that
 * all call target.onClick, while titleText, titleRight and titleBar are bound without listeners.
 * The clickable views are mirrored in private fields so unbind can detach them after nulling the
 * activity's fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.ManageActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ManageBinder<T extends ManageActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTribe;

  private View viewGroup;

  private View viewMoney;

  /**
   * Runs every lookup in order; the first missing id or wrong type throws and stops binding,
   * leaving the earlier assignments in place.
   */
  public ManageBinder(final T target, Finder finder, Object source) {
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
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tribe, "field 'tribe' and method 'onClick'");
    // The row is cast to LinearLayout, so the layout must define tribe as a LinearLayout or a
    // subclass, otherwise castView throws.
    target.tribe = finder.castView(view, R.id.tribe, "field 'tribe'", LinearLayout.class);
    viewTribe = view;
    // Debounced: a second click that arrives before the first has been re-enabled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.group, "field 'group' and method 'onClick'");
    target.group = finder.castView(view, R.id.group, "field 'group'", LinearLayout.class);
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money' and method 'onClick'");
    target.money = finder.castView(view, R.id.money, "field 'money'", LinearLayout.class);
    viewMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast when unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.tribe = null;
    target.group = null;
    target.money = null;

    // Listener removal follows field nulling; it uses the binder's own view references, which the
    // nulled target fields do not affect.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTribe.setOnClickListener(null);
    viewTribe = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;

    this.target = null;
  }
}
