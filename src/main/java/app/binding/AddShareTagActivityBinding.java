/*
 * Binds an AddShareTagActivity's title bar, tag entry, add button and ad image and link area to
 * the target's fields. The constructor resolves every view by id and fails if one is absent or of
 * the wrong type. The back title and add button forward debounced clicks to onViewClicked, which
 * gets the clicked View and has to tell them apart itself. unbind is valid once; it clears all
 * twelve fields, then both listeners through the private view copies.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.AddShareTagActivity;
import com.torsalor.R;

public class AddShareTagActivityBinding<T extends AddShareTagActivity> implements Unbinder {
  public T target;

  /**
   * Kept apart from target.titleLeft because unbind nulls that field before it removes the
   * listener.
   */
  private View viewTitleLeft;

  private View viewAdd;

  public AddShareTagActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Looked up without a type, so titleLine is only guaranteed to be a View.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.tag = finder.findRequiredViewAsType(source, R.id.tag, "field 'tag'", EditText.class);
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has run, so a quick double tap on add reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adImageview = finder.findRequiredViewAsType(source, R.id.ad_imageview, "field 'adImageview'", ImageView.class);
    // changeimg and deleteimg get no listener from this binding, unlike title_left and add.
    target.changeimg = finder.findRequiredViewAsType(source, R.id.changeimg, "field 'changeimg'", TextView.class);
    target.deleteimg = finder.findRequiredViewAsType(source, R.id.deleteimg, "field 'deleteimg'", TextView.class);
    target.adlink = finder.findRequiredViewAsType(source, R.id.adlink, "field 'adlink'", EditText.class);
    target.adGroup = finder.findRequiredViewAsType(source, R.id.ad_group, "field 'adGroup'", LinearLayout.class);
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
    target.tag = null;
    target.add = null;
    target.adImageview = null;
    target.changeimg = null;
    target.deleteimg = null;
    target.adlink = null;
    target.adGroup = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    this.target = null;
  }
}
