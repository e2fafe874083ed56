/*
 * Butter Knife view binder for CustomMoreTextDialog, binding the same ids as the plain dialog's
 * binder: title, content, left and right buttons, button group and close icon. The constructor
 * fills the target's fields and sends clicks on both buttons and the close icon to
 * target.onClick(); unbind() undoes both steps once and throws if called again. Every id must
 * exist in the source with the expected view type, or the lookup throws.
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
import com.torsalor.view.CustomMoreTextDialog;

public class CustomMoreTextDialogBinder<T extends CustomMoreTextDialog> implements Unbinder {
  /**
   * Cleared at the end of unbind(); its null state marks bindings already released.
   */
  public T target;

  /**
   * Held only to remove the listener later; the target field keeps the same view, typed as a
   * Button.
   */
  private View viewDialogButtonLeft;

  private View viewDialogButtonRight;

  private View viewDialogClose;

  public CustomMoreTextDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.dialog_button_left, "field 'dialogButtonLeft' and method 'onClick'");
    target.dialogButtonLeft = finder.castView(view, R.id.dialog_button_left, "field 'dialogButtonLeft'", Button.class);
    viewDialogButtonLeft = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until a task
    // posted to the main thread runs.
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
    // The group is only stored; it gets no click handling.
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
    // Guards against unbinding twice, which would otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitle = null;
    target.dialogContent = null;
    target.dialogButtonLeft = null;
    target.dialogButtonRight = null;
    target.dialogButtonGroup = null;
    target.dialogClose = null;

    viewDialogButtonLeft.setOnClickListener(null);
    viewDialogButtonLeft = null;
    viewDialogButtonRight.setOnClickListener(null);
    viewDialogButtonRight = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;

    this.target = null;
  }
}
