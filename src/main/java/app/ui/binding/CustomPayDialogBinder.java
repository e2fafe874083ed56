/*
 * Butter Knife view binder for CustomPayDialog that only assigns views: the price and content
 * texts, the input field, the left button, the close icon and the button group. No click listeners
 * are attached here, so unbind() just clears the six fields and marks itself released; a second
 * call throws.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.CustomPayDialog;

public class CustomPayDialogBinder<T extends CustomPayDialog> implements Unbinder {
  public T target;

  public CustomPayDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.dialogButtonLeft = finder.findRequiredViewAsType(source, R.id.dialog_button_left, "field 'dialogButtonLeft'", Button.class);
    target.dialogClose = finder.findRequiredViewAsType(source, R.id.dialog_close, "field 'dialogClose'", ImageView.class);
    target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    target.dialogButtonGroup = finder.findRequiredViewAsType(source, R.id.dialog_button_group, "field 'dialogButtonGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.price = null;
    target.input = null;
    target.dialogButtonLeft = null;
    target.dialogClose = null;
    target.dialogContent = null;
    target.dialogButtonGroup = null;

    // Nulling the target makes any later unbind() fail the check above.
    this.target = null;
  }
}
