/*
 * Butter Knife view binder for CustomEditDialog. It finds the cancel and confirm texts, the title
 * and the input field by id, and sends clicks on cancel and confirm to target.onClick(). unbind()
 * clears those fields and both listeners, and throws on a second call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.CustomEditDialog;

public class CustomEditDialogBinder<T extends CustomEditDialog> implements Unbinder {
  public T target;

  private View viewCancel;

  private View viewConfirm;

  /**
   * Views are looked up in the given source through the Finder; a missing id or a view of another
   * type throws before the later fields are set.
   */
  public CustomEditDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // The debounced listener ignores repeat clicks until a task posted to the main thread runs, so
    // one tap reaches onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here rather than failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.title = null;
    target.confirm = null;
    target.input = null;

    // Dropping the listeners releases the views' hold on the target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
