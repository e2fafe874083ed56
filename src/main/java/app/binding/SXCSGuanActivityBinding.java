/*
 * Binds SXCSGuanActivity's WebView and two clickable images, back and ce, and sends debounced
 * clicks on both to the activity's onViewClicked. unbind() clears the three activity fields,
 * removes both listeners and then drops the activity.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SXCSGuanActivity;

/** Binds the views and click handlers of {@link SXCSGuanActivity}. */
public class SXCSGuanActivityBinding<T extends SXCSGuanActivity> implements Unbinder {
  public T target;

  private View backView;

  private View ceView;

  public SXCSGuanActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The WebView is only looked up and stored; this binding applies no client, settings or URL to
    // it.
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
    // ce gets the same handler as back, and that handler receives the clicked view as its only
    // input.
    view = finder.findRequiredView(source, R.id.ce, "field 'ce' and method 'onViewClicked'");
    target.ce = finder.castView(view, R.id.ce, "field 'ce'", ImageView.class);
    ceView = view;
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
    // Only the first unbind() gets past this check, since it ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.back = null;
    target.ce = null;

    backView.setOnClickListener(null);
    backView = null;
    ceView.setOnClickListener(null);
    ceView = null;

    this.target = null;
  }
}
