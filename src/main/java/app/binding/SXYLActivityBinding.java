/*
 * Binds a SXYLActivity's WebView and its back ImageView, forwards back taps to
 * onViewClicked(View), and releases both fields and the listener in unbind, which throws if run
 * twice.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SXYLActivity;

public class SXYLActivityBinding<T extends SXYLActivity> implements Unbinder {
  public T target;

  private View backView;

  public SXYLActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The WebView is looked up before the back view, so if both ids are missing the webview error
    // is the one reported.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.back = null;

    // Removing the listener drops the captured target from the back view before the reference is
    // forgotten.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
