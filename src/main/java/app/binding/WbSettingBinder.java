/*
 * Binds a WBSettingActivity's form: title bar views, three sel_ selectors, an add button, an
 * EditText for cbCount, TextViews for cbDanjia and cbAmount, and the ScrollView sv. Clicks on
 * title_left, the three selectors and add all reach onViewClicked through debounced listeners.
 * unbind clears the thirteen fields, detaches the five listeners and nulls target, and may run
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.WBSettingActivity;

public class WbSettingBinder<T extends WBSettingActivity> implements Unbinder {
  public T target;

  /**
   * Each of the five private View fields mirrors a clickable target field, kept so unbind can
   * remove its listener after nulling that field.
   */
  private View titleLeftView;

  private View selSjhmindView;

  private View selGamelistView;

  private View selZhiwuView;

  private View addView;

  public WbSettingBinder(final T target, Finder finder, Object source) {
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
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine skips castView and is stored as a plain View.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // cbDanjia and cbAmount are bound as TextView and get no listener, so they are not clickable
    // through this binder.
    target.cbDanjia = finder.findRequiredViewAsType(source, R.id.cb_danjia, "field 'cbDanjia'", TextView.class);
    // Each sel_ view is looked up raw and then cast to TextView; the cast throws if the layout
    // gives the id another type, by which point earlier fields are already set.
    view = finder.findRequiredView(source, R.id.sel_sjhmind, "field 'selSjhmind' and method 'onViewClicked'");
    target.selSjhmind = finder.castView(view, R.id.sel_sjhmind, "field 'selSjhmind'", TextView.class);
    selSjhmindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_gamelist, "field 'selGamelist' and method 'onViewClicked'");
    target.selGamelist = finder.castView(view, R.id.sel_gamelist, "field 'selGamelist'", TextView.class);
    selGamelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cbCount is the only EditText here, and this binder attaches nothing to it.
    target.cbCount = finder.findRequiredViewAsType(source, R.id.cb_count, "field 'cbCount'", EditText.class);
    view = finder.findRequiredView(source, R.id.sel_zhiwu, "field 'selZhiwu' and method 'onViewClicked'");
    target.selZhiwu = finder.castView(view, R.id.sel_zhiwu, "field 'selZhiwu'", TextView.class);
    selZhiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAmount = finder.findRequiredViewAsType(source, R.id.cb_amount, "field 'cbAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    // onViewClicked receives the clicked View for all five listeners, so the activity
    // distinguishes add from the selectors by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind throws.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.cbDanjia = null;
    target.selSjhmind = null;
    target.selGamelist = null;
    target.cbCount = null;
    target.selZhiwu = null;
    target.cbAmount = null;
    target.add = null;
    target.sv = null;

    // Listener removal uses the saved views because the matching target fields were nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selSjhmindView.setOnClickListener(null);
    selSjhmindView = null;
    selGamelistView.setOnClickListener(null);
    selGamelistView = null;
    selZhiwuView.setOnClickListener(null);
    selZhiwuView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
