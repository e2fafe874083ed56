/*
 * Connects the views of an AddWGDZGongyueActivity layout to the activity's fields and sends clicks
 * on title_left, title_right, button_left and button_right to its onViewClicked. The constructor
 * resolves every view against source through the Finder in one pass. unbind later clears those
 * fields and detaches the four listeners, so it must follow a completed constructor and may run
 * only once.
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

import com.torsalor.AddWGDZGongyueActivity;
import com.torsalor.R;

public class AddWgdzGongyueBinder<T extends AddWGDZGongyueActivity> implements Unbinder {
  public T target;

  /**
   * Private copies of the four clickable views, kept because unbind nulls the target's fields
   * before it detaches their listeners.
   */
  private View titleLeftView;

  private View titleRightView;

  private View buttonLeftView;

  private View buttonRightView;

  public AddWgdzGongyueBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, quoting the description string; any fields
    // assigned earlier in the constructor stay set in that case.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The listener holds the constructor's final target rather than the field, so only unbind's
    // setOnClickListener(null) stops it. The debouncing base class drops a click that arrives
    // before it resets, so a double tap reaches onViewClicked once.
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
    // A null target means unbind already ran, so the second call throws rather than touching the
    // nulled views.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.webview = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonRightGroup = null;
    target.buttonGroup = null;

    // Detaching the listeners also releases their captured reference to the activity.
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
