/*
 * Wires an AddSeedUserActivity's layout into its fields. The constructor looks up each required
 * view by id, stores it in the target, and routes clicks on the back title and the search button
 * to the target's onClick. unbind undoes this: it nulls the nine fields and detaches both
 * listeners. It is valid only once, after construction.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.AddSeedUserActivity;
import com.torsalor.R;

public class AddSeedUserActivityBinding<T extends AddSeedUserActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewDosearch;

  public AddSeedUserActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Taken as a plain View first so one reference can be cast into target.titleLeft and also kept
    // in viewTitleLeft, which unbind still needs after the field is nulled; a missing id throws
    // with the quoted description.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // The listener captures the constructor's final target, not this.target, so nulling the field
    // in unbind does not release it; only setOnClickListener(null) does.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    viewDosearch = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    // contactListView is the last lookup, so if its id is missing the two click listeners are
    // already attached when the constructor throws.
    target.contactListView = finder.findRequiredViewAsType(source, R.id.contact_list_view, "field 'contactListView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check a second call would fail on viewTitleLeft, which the first call already
    // set to null.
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
