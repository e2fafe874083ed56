/*
 * Binds SiActivity's WebView and back ImageView from source into the activity's fields, and sends
 * debounced clicks on back to target.onViewClicked. unbind nulls both fields, removes the back
 * listener through the kept viewBack reference and clears target, and throws if repeated.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SiActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SiBinder<T extends SiActivity> implements Unbinder {
  public T target;

  private View viewBack;

  public SiBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // webview gets no listener from this binder.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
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

    // The listener captured the constructor's target, so it is removed explicitly.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
