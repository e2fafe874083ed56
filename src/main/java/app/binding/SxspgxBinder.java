/*
 * Binds an SXSPGXActivity's WebView and back ImageView, sending back clicks through a debounced
 * listener to onViewClicked. unbind undoes both bindings once before nulling target.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SXSPGXActivity;

public class SxspgxBinder<T extends SXSPGXActivity> implements Unbinder {
  public T target;

  private View backView;

  public SxspgxBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Captures the final constructor parameter, so the listener outlives a cleared target field
    // until it is removed below.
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
    // Throws on a repeated unbind, since backView is already null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.webview = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
