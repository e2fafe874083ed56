/*
 * Binds the search box, the dosearch and save buttons, a search group and an LRecyclerView onto a
 * target of the nested type QuanxianSetAddActivity.Container. Clicks on dosearch and save go to
 * its onViewClicked method. unbind, allowed once, nulls the fields and then detaches both
 * listeners through the views the binder stored.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.QuanxianSetAddActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class QuanxianSetAddBinder<T extends QuanxianSetAddActivity.Container> implements Unbinder {
  public T target;

  private View dosearchView;

  private View saveView;

  public QuanxianSetAddBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // Unlike the other views, dosearch is first found untyped so the same reference can be kept
    // for listener removal.
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onViewClicked'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    dosearchView = view;
    // dosearch and save share onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchGroup = finder.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    // The list must be an LRecyclerView, or castView throws during binding.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search = null;
    target.dosearch = null;
    target.save = null;
    target.searchGroup = null;
    target.list = null;

    // Detaching the listeners removes each view's captured reference to the target.
    dosearchView.setOnClickListener(null);
    dosearchView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
