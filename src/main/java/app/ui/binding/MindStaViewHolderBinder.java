/*
 * Butter Knife view binder for MindStaContainer.ViewHolder that assigns five views (avatar, two
 * titles and two values) by id and attaches no listeners. unbind() clears them once and throws if
 * called again.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.MindStaContainer;

public class MindStaViewHolderBinder<T extends MindStaContainer.ViewHolder> implements Unbinder {
  public T target;

  public MindStaViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source or the view has another type.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.value1 = finder.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = finder.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.title2 = null;
    target.value1 = null;
    target.value2 = null;

    // Nulling the target makes a repeated unbind() fail the check above.
    this.target = null;
  }
}
