package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import b.a.a_2;
import b.a.b_2;

import com.torsalor.R;
import com.torsalor.view.CustomEditDialog;

/**
 * Binds a CustomEditDialog's views. Only cancel and confirm get click listeners, and both go to
 * the same onClick, which has to tell them apart by view.
 */
public class CustomEditDialogBinder<T extends CustomEditDialog> implements Unbinder {
  public T target;

  private View viewCancel;

  private View viewConfirm;

  public CustomEditDialogBinder(final T target, b_2 finder, Object source) {
    this.target = target;

    View view;
    view = finder.e(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.b(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // The listener captures the final target, and the view keeps it until unbind.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickView) {
        target.onClick(clickView);
      }
    });
    target.title = finder.f(source, R.id.title, "field 'title'", TextView.class);
    view = finder.e(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.b(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickView) {
        target.onClick(clickView);
      }
    });
    target.input = finder.f(source, R.id.input, "field 'input'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.title = null;
    target.confirm = null;
    target.input = null;

    // Removes the listeners that capture the target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
