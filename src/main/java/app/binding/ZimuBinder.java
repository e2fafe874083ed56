/*
 * Binds a ZimuView and five TextViews of a ZimuActivity to its fields, and routes only clicks on
 * the left title view to the activity. unbind may run once: it nulls the fields and then removes
 * that one listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.ZimuActivity;
import com.torsalor.view.ZimuView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ZimuBinder<T extends ZimuActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  public ZimuBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // zimu must be a ZimuView, checked at bind time.
    target.zimu = finder.findRequiredViewAsType(source, R.id.zimu, "field 'zimu'", ZimuView.class);
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // confirm, cancel, change and go receive fields only; this binder attaches no listeners to
    // them.
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.change = finder.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.go = finder.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zimu = null;
    target.titleLeft = null;
    target.confirm = null;
    target.cancel = null;
    target.change = null;
    target.go = null;

    // The saved copy is used because target.titleLeft was nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
