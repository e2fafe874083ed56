/*
 * Binds SearchFriendActivity's title bar, search field, search button and contact ListView into
 * the target. The back view and dosearch both pass clicks, with the view clicked, to the target's
 * single onClick. unbind reverses the binding once: it nulls the fields, removes both listeners
 * and clears the target reference last, so a repeat call throws IllegalStateException. The
 * target's fields and onClick must be public, since this binder sits in another package.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SearchFriendActivity;

public class SearchFriendActivityBinding<T extends SearchFriendActivity> implements Unbinder {

  public T target;

  private View viewTitleLeft;

  private View viewDosearch;

  public SearchFriendActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field and method in its message, when the layout has no
    // title_left view.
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
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // Fetched as a View first, so the same instance can be cast for the field and given the
    // listener.
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    viewDosearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    // A plain ListView here, bound without listeners; only its field is cleared on unbind.
    target.contactListView = finder.findRequiredViewAsType(source, R.id.contact_list_view, "field 'contactListView'", ListView.class);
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
    target.contactListView = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewDosearch.setOnClickListener(null);
    viewDosearch = null;

    this.target = null;
  }
}
