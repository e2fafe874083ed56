/*
 * Fills a GameRuleActivity's view fields from its layout, including a WebView and the button row
 * groups, and installs debounced click listeners in the constructor. unbind is the counterpart: it
 * checks the binder is still live, nulls every field it set, and removes the listeners through the
 * saved views. It finally nulls target, so a second unbind throws.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.GameRuleActivity;
import com.torsalor.R;

/**
 * Binds GameRuleActivity's views. titleLeft, titleRight, buttonLeft and buttonRight forward to
 * onViewClicked.
 */
public class GameRuleBinder<T extends GameRuleActivity> implements Unbinder {
  public T target;

  /**
   * These four fields exist only for unbind: the listeners must be removed from the views after
   * the target's own references have been cleared.
   */
  private View titleLeftView;

  private View titleRightView;

  private View buttonLeftView;

  private View buttonRightView;

  public GameRuleBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookups run in the order written and stop at the first missing or mistyped view with an
    // exception, leaving fields set up to that point.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing base class passes a click to doClick only when no earlier click is awaiting
    // its reset, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleLine is bound as a plain View with no castView step, so its concrete type is never
    // checked.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = finder.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onViewClicked'");
    target.buttonLeft = finder.castView(view, R.id.button_left, "field 'buttonLeft'", TextView.class);
    buttonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight' and method 'onViewClicked'");
    target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'", TextView.class);
    buttonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buttonRightGroup = finder.findRequiredViewAsType(source, R.id.button_right_group, "field 'buttonRightGroup'", FrameLayout.class);
    target.buttonGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a previous unbind, so this check makes unbind a one-shot
    // call.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.webview = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonRightGroup = null;
    target.buttonGroup = null;

    // Removing the listeners ends their hold on the captured activity, which nulling the field
    // alone would not do.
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
