package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import b.a.a_2;
import b.a.b_2;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SXSPGXActivity;

/**
 * Binds SXSPGXActivity's webview and back. Only back forwards to onViewClicked, so it is the only
 * view kept for detaching.
 */
public class SxspgxBinder<T extends SXSPGXActivity> implements Unbinder {
  public T target;

  private View backView;

  public SxspgxBinder(final T target, b_2 finder, Object source) {
    this.target = target;

    View view;
    target.webview = finder.f(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.e(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.b(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.webview = null;
    target.back = null;

    // Clearing the listener drops the captured target, so back no longer references the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
