/*
 * Binds a SelectMindActivity's title bar, LRecyclerView list, empty_view text and title views,
 * with taps on title_left and title_right going to target.onClick(v). Unlike the title-first order
 * of the other bindings, the bar, list and empty view are looked up before the title views, and
 * unbind clears the fields in that same order. After clearing the seven fields it detaches the two
 * listeners and nulls target.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.SelectMindActivity;

public class SelectMindActivityBinding<T extends SelectMindActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public SelectMindActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing title_bar fails here, before any listener is attached, so that failure leaves no
    // listener on the title views.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // emptyView is bound as a TextView; nothing here shows or hides it.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // titleLine is bound last and untyped, so it accepts any View at R.id.title_line.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.list = null;
    target.emptyView = null;
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
