/*
 * Connects GameAdSetActivity to its layout by finding nineteen views by id and storing each one in
 * a field of the activity. Clicks on three of them, title_left, sel_id_value and add, go to the
 * activity's onViewClicked. Those three views are also held privately, so unbind() can remove
 * their listeners after it has nulled the activity's fields. Lookups throw IllegalStateException
 * for any missing or wrongly typed view, and unbind() works only once per binding.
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

import com.torsalor.GameAdSetActivity;
import com.torsalor.R;

/** Binds the views and click handlers of {@link GameAdSetActivity}. */
public class GameAdSetActivityBinding<T extends GameAdSetActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared only by unbind(); a null value means the bindings were
   * already released.
   */
  public T target;

  private View titleLeftView;

  private View selIdValueView;

  private View addView;

  /**
   * Every lookup is required, so the layout must contain all nineteen ids with matching view
   * classes.
   */
  public GameAdSetActivityBinding(final T target, Finder finder, Object source) {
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
    // Here title_right is bound only as a field, unlike in the AddWGDZActivity binding, so no
    // click handler is attached to it.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.person = finder.findRequiredViewAsType(source, R.id.person, "field 'person'", EditText.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.moneylimit = finder.findRequiredViewAsType(source, R.id.moneylimit, "field 'moneylimit'", EditText.class);
    // The three RadioButtons and their RadioGroup are bound without any checked-change listener;
    // this binding only exposes them to target.
    target.typeText = finder.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", RadioButton.class);
    target.typeMind = finder.findRequiredViewAsType(source, R.id.type_mind, "field 'typeMind'", RadioButton.class);
    target.typeEvent = finder.findRequiredViewAsType(source, R.id.type_event, "field 'typeEvent'", RadioButton.class);
    target.typeGroup = finder.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.textGroup = finder.findRequiredViewAsType(source, R.id.text_group, "field 'textGroup'", LinearLayout.class);
    target.selIdTitle = finder.findRequiredViewAsType(source, R.id.sel_id_title, "field 'selIdTitle'", TextView.class);
    // sel_id_value is the one clickable view among the form fields. Its clicks go through the same
    // debounced onViewClicked as title_left and add.
    view = finder.findRequiredView(source, R.id.sel_id_value, "field 'selIdValue' and method 'onViewClicked'");
    target.selIdValue = finder.castView(view, R.id.sel_id_value, "field 'selIdValue'", TextView.class);
    selIdValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectGroup = finder.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personlabel = finder.findRequiredViewAsType(source, R.id.personlabel, "field 'personlabel'", TextView.class);
  }

  /**
   * Nulls the nineteen fields, then detaches the three listeners that captured target, and last
   * clears target so a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.person = null;
    target.money = null;
    target.moneylimit = null;
    target.typeText = null;
    target.typeMind = null;
    target.typeEvent = null;
    target.typeGroup = null;
    target.content = null;
    target.textGroup = null;
    target.selIdTitle = null;
    target.selIdValue = null;
    target.selectGroup = null;
    target.add = null;
    target.personlabel = null;

    // The private fields are used here because target.titleLeft and the others were already nulled
    // above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selIdValueView.setOnClickListener(null);
    selIdValueView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
