/*
 * Binds the views of a screen holding a title bar and an LRecyclerView list into the target
 * activity's fields, and sends clicks on the left title view, the right title view and the add
 * view to the target's onViewClicked. Each view is looked up in source by resource id through
 * ButterKnife's Finder. The constructor must finish before the target reads those fields. unbind
 * undoes the binding, and calling it a second time throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.AddressListActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class AddressListActivityBinding<T extends AddressListActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null here is what marks the bindings as already cleared.
   */
  public T target;

  /**
   * Only views that get a listener are cached here. unbind still needs them after the target's
   * fields are nulled.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewAdd;

  public AddressListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error Finder raises when title_left is missing from
    // source, so a bad layout fails at bind time.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // add is bound for clicks only and the target has no field for it. viewAdd is the one handle
    // unbind has.
    view = finder.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.list = null;

    // Each anonymous listener captures target. Detaching it through the cached view keeps the view
    // from holding the activity after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    this.target = null;
  }
}
