package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import bind.support.ClickListener;
import bind.support.ViewFinder;

import com.torsalor.R;
import com.torsalor.WebviewLandActivity;

/**
 * Only the back image is clickable, and it calls onViewClicked() without arguments.
 */
public class WebviewLandActivityBinding<T extends WebviewLandActivity> implements Unbinder {
  private View backView;

  public T target;

  public WebviewLandActivityBinding(final T target, ViewFinder finder, Object source) {
    this.target = target;

    View view;
    target.webview = finder.findViewAs(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.findView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Retained for unbind, which nulls target.back before detaching this listener.
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails because this.target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
