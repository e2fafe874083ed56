package app.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.ZimuActivity;
import com.torsalor.view.ZimuView;

import bind.support.ClickListener;
import bind.support.ViewFinder;

/**
 * Binds ZimuActivity's views. Only title left gets a click handler.
 */
public class ZimuBinder<T extends ZimuActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  public ZimuBinder(final T target, ViewFinder finder, Object source) {
    this.target = target;

    View view;
    target.zimu = finder.findViewAs(source, R.id.zimu, "field 'zimu'", ZimuView.class);
    view = finder.findView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // confirm, cancel, change and go get no listener from this binder.
    target.confirm = finder.findViewAs(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.cancel = finder.findViewAs(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.change = finder.findViewAs(source, R.id.change, "field 'change'", TextView.class);
    target.go = finder.findViewAs(source, R.id.go, "field 'go'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zimu = null;
    target.titleLeft = null;
    target.confirm = null;
    target.cancel = null;
    target.change = null;
    target.go = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
