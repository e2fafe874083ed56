/*
 * Binds a WebView and a back ImageView into the target activity and sends back clicks to its
 * onViewClicked. unbind nulls both fields, removes that listener and clears target, and a repeat
 * call throws.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SXSPYLActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SXSPYLActivityBinding<T extends SXSPYLActivity> implements Unbinder {
  public T target;

  private View viewBack;

  public SXSPYLActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // webview needs no listener, so it is bound directly as a typed field. Only back uses the
    // shared view variable, because it also needs the cached reference and listener.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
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

    viewBack.setOnClickListener(null);
    viewBack = null;
    this.target = null;
  }
}
