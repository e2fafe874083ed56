/*
 * Butter Knife view binder for CustomDialog. The constructor looks up each required view by id in
 * the source, stores it in the target's fields and routes clicks on the two buttons and the close
 * icon to target.onClick(). unbind() reverses this by clearing the fields and the click listeners,
 * and can run only once. Each lookup throws if the view is missing or has another type, so the
 * layout must contain every id used here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.CustomDialog;

public class CustomDialogBinder<T extends CustomDialog> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  public T target;

  /**
   * Kept only so unbind() can remove the click listener; the three such fields mirror the three
   * clickable views.
   */
  private View viewDialogButtonLeft;

  private View viewDialogButtonRight;

  private View viewDialogClose;

  public CustomDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.dialog_button_left, "field 'dialogButtonLeft' and method 'onClick'");
    target.dialogButtonLeft = finder.castView(view, R.id.dialog_button_left, "field 'dialogButtonLeft'", Button.class);
    viewDialogButtonLeft = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until a task
    // posted to the main thread runs, so one tap cannot call onClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_button_right, "field 'dialogButtonRight' and method 'onClick'");
    target.dialogButtonRight = finder.castView(view, R.id.dialog_button_right, "field 'dialogButtonRight'", Button.class);
    viewDialogButtonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.dialogButtonGroup = finder.findRequiredViewAsType(source, R.id.dialog_button_group, "field 'dialogButtonGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
    target.dialogClose = finder.castView(view, R.id.dialog_close, "field 'dialogClose'", ImageView.class);
    viewDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitle = null;
    target.dialogContent = null;
    target.dialogButtonLeft = null;
    target.dialogButtonRight = null;
    target.dialogButtonGroup = null;
    target.dialogClose = null;

    // Listeners are removed so the views no longer keep references to the target.
    viewDialogButtonLeft.setOnClickListener(null);
    viewDialogButtonLeft = null;
    viewDialogButtonRight.setOnClickListener(null);
    viewDialogButtonRight = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;

    this.target = null;
  }
}
