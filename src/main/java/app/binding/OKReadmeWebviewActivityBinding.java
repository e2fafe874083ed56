/*
 * Attaches the title bar, a WebView and two bottom buttons of an OKReadmeWebviewActivity layout to
 * its fields. Four views, title_left, title_right, button_left and button_right, each get a
 * debounced listener that calls the one onClick(View), so the activity must switch on the view it
 * is passed. Their View references are held privately for unbind. unbind nulls the seven target
 * fields, removes the four listeners and finally clears target, after which a second call throws.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.OKReadmeWebviewActivity;
import com.torsalor.R;

public class OKReadmeWebviewActivityBinding<T extends OKReadmeWebviewActivity> implements Unbinder {
  public T target;

  /**
   * Each of the four private view fields matches one clickable target field and exists only so
   * unbind can detach its listener.
   */
  private View titleLeftView;

  private View titleRightView;

  private View buttonLeftView;

  private View buttonRightView;

  public OKReadmeWebviewActivityBinding(final T target, Finder finder, Object source) {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // Only the field is assigned for the WebView. Any loading or configuration of it is left to
    // the activity.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // button_left and button_right repeat the fetch, cast, store and listen steps used for the
    // title views, so all four taps land in onClick.
    view = finder.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onClick'");
    target.buttonLeft = finder.castView(view, R.id.button_left, "field 'buttonLeft'", TextView.class);
    buttonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight' and method 'onClick'");
    target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'", TextView.class);
    buttonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise throw on the nulled private view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.webview = null;
    target.buttonLeft = null;
    target.buttonRight = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // activity after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    buttonLeftView.setOnClickListener(null);
    buttonLeftView = null;
    buttonRightView.setOnClickListener(null);
    buttonRightView = null;

    this.target = null;
  }
}
