/*
 * Binds a SearchManagerActivity's title bar, the search EditText, the dosearch button, a
 * LinearLayout searchGroup and a RecyclerView contactListView. Clicks on titleLeft and dosearch
 * pass through debounced listeners to target.onClick. The constructor writes every lookup into the
 * target, and unbind clears the nine fields, detaches both listeners and nulls target.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SearchManagerActivity;

public class SearchManagerBinding<T extends SearchManagerActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  /**
   * Holds the dosearch view so that unbind can remove its listener after target.dosearch is
   * nulled.
   */
  private View dosearchView;

  public SearchManagerBinding(final T target, Finder finder, Object source) {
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
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // Only this button triggers onClick; the search EditText gets no listener from this binding.
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    // contactListView uses the androidx RecyclerView class, so the layout must declare that class
    // (or a subclass) at this id or the cast fails.
    target.contactListView = finder.findRequiredViewAsType(source, R.id.contact_list_view, "field 'contactListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Throws IllegalStateException on reuse, because target is nulled at the end of the first
    // call.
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

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    dosearchView.setOnClickListener(null);
    dosearchView = null;

    this.target = null;
  }
}
