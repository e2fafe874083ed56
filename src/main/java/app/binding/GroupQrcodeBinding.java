/*
 * Binds a GroupQrcodeActivity's title bar, an ImageView qrimage, a HeadImageView head, a name
 * label and save and share TextViews. Clicks on titleLeft, save and share pass through debounced
 * listeners to target.onClick, which receives only the clicked View. unbind clears the nine view
 * fields and the three listeners, and it can be called only once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.GroupQrcodeActivity;
import com.torsalor.R;

public class GroupQrcodeBinding<T extends GroupQrcodeActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View saveView;

  private View shareView;

  public GroupQrcodeBinding(final T target, Finder finder, Object source) {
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
    // titleRight is only bound. It gets no click listener, so unbind keeps no view reference for
    // it and detaches nothing.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.qrimage = finder.findRequiredViewAsType(source, R.id.qrimage, "field 'qrimage'", ImageView.class);
    // findRequiredViewAsType checks the cast, so the layout must hold a HeadImageView (or a
    // subclass) at this id, not merely an ImageView.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Reuses the local view variable. Its earlier value was already copied into saveView, so the
    // save listener stays reachable for unbind.
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.qrimage = null;
    target.head = null;
    target.name = null;
    target.save = null;
    target.share = null;

    // Listeners are cleared before the references are nulled; doing the two steps the other way
    // round would throw a NullPointerException on the setOnClickListener call.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
