/*
 * Binds a WebviewLandActivity's WebView and its back ImageView by id through the Finder. Only the
 * back image is clickable, with a debouncing listener that calls target.onViewClicked(). unbind()
 * nulls both fields, detaches that listener and clears target, and it throws if called again.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.WebviewLandActivity;

public class WebviewLandActivityBinding<T extends WebviewLandActivity> implements Unbinder {
  private View backView;

  public T target;

  public WebviewLandActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives nothing about the click, which works because back is the only click
        // source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.back = null;

    // The listener captured the activity at construction, so it is removed to release that
    // reference.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
