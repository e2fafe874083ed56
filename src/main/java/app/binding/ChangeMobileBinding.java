/*
 * Binds the title bar pieces, the phone, codeEdit and pwd inputs, and four clickable TextViews
 * (titleLeft, titleRight, code, change) to a ChangeMobileActivity. Clicks on all four go to
 * target.onClick. The constructor resolves every id through the Finder and casts it to the
 * declared widget type. unbind clears the fields and detaches the four listeners.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.ChangeMobileActivity;
import com.torsalor.R;

public class ChangeMobileBinding<T extends ChangeMobileActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  private View codeView;

  private View changeView;

  /**
   * Each listener captures the constructor parameter target, not the field. Clearing this.target
   * in unbind therefore does not release the activity; removing the listeners from the views does.
   */
  public ChangeMobileBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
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
    // titleLine is looked up without a type class, so it is stored as a plain View and no cast
    // check is made.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = finder.castView(view, R.id.code, "field 'code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = finder.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call hits this check because the last step nulls target, so the fields below
    // are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.phone = null;
    target.codeEdit = null;
    target.code = null;
    target.pwd = null;
    target.change = null;

    // Only the four views that got listeners in the constructor are kept here. Each listener is
    // removed before its reference is dropped, because after the null the view could no longer be
    // reached.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    this.target = null;
  }
}
