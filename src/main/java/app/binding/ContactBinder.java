/*
 * Binds ContactActivity's title bar, search field, search trigger and list from source into the
 * activity's fields, and sends clicks on titleLeft and dosearch to target.onClick. The two
 * clickable views are also held privately so unbind can clear their listeners. unbind nulls every
 * field it set and may run only once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.ContactActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ContactBinder<T extends ContactActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewDosearch;

  public ContactBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // castView throws IllegalStateException if the view with this id is not a TextView, and puts
    // the description in the message.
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
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // search is the EditText and gets no listener; clicks are bound to dosearch instead.
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = finder.findRequiredView(source, R.id.dosearch, "field 'dosearch' and method 'onClick'");
    target.dosearch = finder.castView(view, R.id.dosearch, "field 'dosearch'", TextView.class);
    viewDosearch = view;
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
    // this.target is null only after a previous unbind, so a second call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.search = null;
    target.dosearch = null;
    target.list = null;

    // The listeners captured the constructor's target parameter, so removing them is what lets
    // these views stop referencing the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewDosearch.setOnClickListener(null);
    viewDosearch = null;

    this.target = null;
  }
}
