/*
 * Binds a title bar, a balancce text and an itemContainer LinearLayout from a source into the
 * target's fields, and routes clicks on titleLeft and titleRight to the target's onClick. unbind
 * reverses this: it nulls the seven fields, removes both listeners and then drops the target, so
 * it may run once per binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.R;
import com.torsalor.ZBAccountActivity;

public class ZBAccountActivityBinding<T extends ZBAccountActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  public ZBAccountActivityBinding(final T target, Finder finder, Object source) {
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
    // titleLine is found without a type, so any View class under that id is accepted and no cast
    // can fail.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The id R.id.balancce and the field balancce are both referred to directly here, so the
    // spelling must match on both sides.
    target.balancce = finder.findRequiredViewAsType(source, R.id.balancce, "field 'balancce'", TextView.class);
    // itemContainer is bound as a LinearLayout with no listener, so no clicks inside it are
    // handled by this class.
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.balancce = null;
    target.itemContainer = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
