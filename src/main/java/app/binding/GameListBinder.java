/*
 * Connects the views of a GameListActivity layout to its fields and routes clicks on title_left,
 * add and dosearch to its onViewClicked, so that method tells the three apart by the View it
 * receives. The constructor looks up every view once. unbind clears the fields, detaches the three
 * listeners and nulls target, after which a further unbind throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.GameListActivity;
import com.torsalor.R;

public class GameListBinder<T extends GameListActivity> implements Unbinder {
  public T target;

  /**
   * Held apart from the target's fields so unbind can still detach the listener after nulling
   * target.titleLeft; addView and dosearchView do the same.
   */
  private View titleLeftView;

  private View addView;

  private View dosearchView;

  public GameListBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is looked up without castView, so any View type in the layout is accepted and no
    // type check can fail here.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // The lookup-then-cast pair keeps the raw View for listener setup, while castView throws if
    // the add id resolves to something other than a TextView.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onViewClicked'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    // Each listener captures the constructor's final target, so it keeps calling onViewClicked
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, whose view fields would already be null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.list = null;
    target.add = null;
    target.search = null;
    target.dosearch = null;
    target.searchGroup = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    addView.setOnClickListener(null);
    addView = null;
    dosearchView.setOnClickListener(null);
    dosearchView = null;

    this.target = null;
  }
}
