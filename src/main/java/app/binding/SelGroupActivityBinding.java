/*
 * Binds the title bar, a search EditText, a dosearch view and an LRecyclerView list from a source
 * into the target's fields, and attaches click listeners to four views: titleLeft, titleRight,
 * title_sub_right and dosearch. Every listener calls the target's onClick, so that one method
 * branches on the clicked View. unbind nulls the eight fields, detaches all four listeners and
 * clears the target; a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.SelGroupActivity;

public class SelGroupActivityBinding<T extends SelGroupActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  /**
   * Named titleSubRightView here while the target field is title_sub_right; both refer to the same
   * view.
   */
  private View titleSubRightView;

  private View dosearchView;

  public SelGroupActivityBinding(final T target, Finder finder, Object source) {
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
    // A failed lookup names 'title_sub_right' in its error message, which matches the target field
    // rather than this class's field.
    view = finder.findRequiredView(source, R.id.title_sub_right, "field 'title_sub_right' and method 'onClick'");
    target.title_sub_right = finder.castView(view, R.id.title_sub_right, "field 'title_sub_right'", TextView.class);
    titleSubRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // search is bound with no listener of its own; dosearch below is the view that reacts to
    // clicks.
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call before any of the four retained views, which are all null after a
    // first unbind, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.title_sub_right = null;
    target.titleBar = null;
    target.search = null;
    target.dosearch = null;
    target.list = null;

    // Each retained view has its listener removed, so it no longer holds the target through the
    // reference the listener captured.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleSubRightView.setOnClickListener(null);
    titleSubRightView = null;
    dosearchView.setOnClickListener(null);
    dosearchView = null;

    this.target = null;
  }
}
