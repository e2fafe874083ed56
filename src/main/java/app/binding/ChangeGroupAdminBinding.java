/*
 * Connects the views of a layout to the fields of a ChangeGroupAdminActivity and sends clicks on
 * two of them to its onClick handler. The constructor looks up each id through the Finder against
 * source and stores each view in the matching target field. It puts a debounced click listener on
 * titleLeft and change. unbind undoes that work and can run only once, after construction has
 * finished.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.ChangeGroupAdminActivity;
import com.torsalor.R;

public class ChangeGroupAdminBinding<T extends ChangeGroupAdminActivity> implements Unbinder {
  public T target;

  /**
   * Kept apart from target.titleLeft so that unbind can still reach the view and detach its
   * listener after the target field is nulled.
   */
  private View titleLeftView;

  private View changeView;

  public ChangeGroupAdminBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. Fields assigned before the failure stay set on
    // target, and no unbind is possible because construction did not finish.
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
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.name = null;
    target.change = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    this.target = null;
  }
}
