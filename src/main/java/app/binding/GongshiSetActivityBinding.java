/*
 * Binds GongshiSetActivity's title bar, two radio buttons and their group, five edit fields,
 * formula labels and a save button into the target's fields, Butter Knife style. The back title
 * view and save both forward clicks, with the clicked view, to the one handler
 * onViewClicked(View). That handler therefore has to tell them apart from its argument. unbind
 * nulls every field and detaches both listeners. The target reference is cleared last, so a second
 * unbind throws IllegalStateException.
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

import com.torsalor.GongshiSetActivity;
import com.torsalor.R;

public class GongshiSetActivityBinding<T extends GongshiSetActivity> implements Unbinder {

  public T target;

  private View viewTitleLeft;

  /**
   * Kept so unbind can detach the save listener after the target's save field is cleared.
   */
  private View viewSave;

  public GongshiSetActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener drops clicks on debounced views that arrive before the main thread
    // re-enables them. This guards against two handler calls from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is taken as a plain View with no cast, so the target field only needs a
    // View-compatible type.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.editx = finder.findRequiredViewAsType(source, R.id.editx, "field 'editx'", EditText.class);
    target.edity = finder.findRequiredViewAsType(source, R.id.edity, "field 'edity'", EditText.class);
    target.editz = finder.findRequiredViewAsType(source, R.id.editz, "field 'editz'", EditText.class);
    target.editf = finder.findRequiredViewAsType(source, R.id.editf, "field 'editf'", EditText.class);
    target.fgroup = finder.findRequiredViewAsType(source, R.id.fgroup, "field 'fgroup'", LinearLayout.class);
    target.editt = finder.findRequiredViewAsType(source, R.id.editt, "field 'editt'", EditText.class);
    target.gongshiTitle = finder.findRequiredViewAsType(source, R.id.gongshi_title, "field 'gongshiTitle'", TextView.class);
    target.gongshiContent = finder.findRequiredViewAsType(source, R.id.gongshi_content, "field 'gongshiContent'", TextView.class);
    target.gongshiGroup = finder.findRequiredViewAsType(source, R.id.gongshi_group, "field 'gongshiGroup'", LinearLayout.class);
    // The same id is first fetched as a View for the listener and then cast for the field. If the
    // layout holds the wrong widget type, castView fails here.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling this.target only at the end makes a repeated unbind
    // fail fast instead of touching cleared views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.editx = null;
    target.edity = null;
    target.editz = null;
    target.editf = null;
    target.fgroup = null;
    target.editt = null;
    target.gongshiTitle = null;
    target.gongshiContent = null;
    target.gongshiGroup = null;
    target.save = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
