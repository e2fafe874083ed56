/*
 * Binds a Webview2Activity's title bar, title line and WebView, and wires the left and right title
 * views to the activity's onClick(View). unbind nulls the six fields, detaches both listeners
 * through the views kept in private fields, and clears target, and it throws if the binding is
 * already cleared.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.Webview2Activity;

public class Webview2ActivityBinding<T extends Webview2Activity> implements Unbinder {
  public T target;

  /**
   * Held so unbind can still reach the views after target.titleLeft and target.titleRight have
   * been set to null.
   */
  private View titleLeftView;

  private View titleRightView;

  public Webview2ActivityBinding(final T target, Finder finder, Object source) {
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
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // Both title views call the same onClick with the tapped view as the argument, so the activity
    // distinguishes left from right by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // titleLine is fetched untyped, so a view of any class at that id is accepted.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here instead of failing on the nulled titleLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.webview = null;
    target.titleLine = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
