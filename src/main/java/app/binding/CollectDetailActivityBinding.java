/*
 * Binds the detail screen of a CollectDetailActivity: the title bar views, plus an avatar image
 * and title, content and time text, are found in source and written to target's fields. Taps on
 * the left and right title views are forwarded to target.onClick with the tapped view. unbind
 * reverses the constructor: it clears the nine fields, removes the two listeners and nulls target,
 * after which a further call throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.CollectDetailActivity;
import com.torsalor.R;

public class CollectDetailActivityBinding<T extends CollectDetailActivity> implements Unbinder {
  public T target;

  /**
   * Holds the left title view separately so unbind can still remove its listener after target's
   * field has been set to null.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  public CollectDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-arms, so one quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // titleSubRight is only found and stored; no listener is set on it here.
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // From here to the end, the detail views are looked up with their type checked in one call,
    // since none of them needs a listener.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleSubRight = null;
    target.titleRight = null;
    target.titleBar = null;
    target.avatar = null;
    target.title = null;
    target.content = null;
    target.time = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
