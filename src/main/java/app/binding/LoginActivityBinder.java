/*
 * Binds the views of a LoginActivity screen to the activity's fields and routes clicks on three of
 * them, the title's right button, login and forgot, to the activity's onClick method. The
 * constructor assigns every field and installs the listeners in layout-lookup order. unbind, which
 * may be called only once, nulls the fields and then detaches the three listeners through the view
 * references the binder kept for that purpose.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.LoginActivity;
import com.torsalor.R;

public class LoginActivityBinder<T extends LoginActivity> implements Unbinder {
  public T target;

  /**
   * Along with loginView and forgotView, kept so unbind can remove listeners after the matching
   * target fields are nulled.
   */
  private View titleRightView;

  private View loginView;

  private View forgotView;

  public LoginActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The left title view is only stored in a field and gets no click listener in this binder.
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // All three listeners call the same onClick and pass it the clicked view, so that one method
    // receives clicks from every source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // phone and pwd are type-checked as EditText; a layout that uses another widget type for these
    // ids fails here.
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.forgot, "field 'forgot' and method 'onClick'");
    target.forgot = finder.castView(view, R.id.forgot, "field 'forgot'", TextView.class);
    forgotView = view;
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
    // Repeated unbind calls are rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.phone = null;
    target.pwd = null;
    target.login = null;
    target.forgot = null;

    // Removing each listener drops the captured reference from the view back to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;

    this.target = null;
  }
}
