/*
 * Binds SearchEventActivity's title bar, search field, search button, search group and result list
 * into the target, Butter Knife style. Taps on the back view and on dosearch both reach the
 * target's onClick with the clicked view, which is all the handler has to tell them apart. unbind
 * clears every bound field, detaches both listeners and finally drops the target. A second call
 * throws IllegalStateException.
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
import com.torsalor.SearchEventActivity;

public class SearchEventActivityBinding<T extends SearchEventActivity> implements Unbinder {

  public T target;

  private View viewTitleLeft;

  /**
   * Private handle on the search button, so its listener can be removed after target.dosearch is
   * nulled.
   */
  private View viewDosearch;

  public SearchEventActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // The search EditText is bound without any listener; reading its text is left to the target.
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    viewDosearch = view;
    // Debounced, so a burst of taps arriving before the main thread re-enables clicks calls
    // onClick once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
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
    target.search = null;
    target.dosearch = null;
    target.searchGroup = null;
    target.list = null;

    // Listeners are detached after the fields are nulled, through the private copies kept at bind
    // time.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewDosearch.setOnClickListener(null);
    viewDosearch = null;

    this.target = null;
  }
}
