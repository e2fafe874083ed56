/*
 * Binds the avatar, title and desc views of a ProductAdapter.ViewHolder by id from source. It
 * clears them on unbind, which may run only once because a repeat call finds target null and
 * throws.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.ProductAdapter;

import butterknife.internal.Finder;

public class ProductHolderBinder<T extends ProductAdapter.ViewHolder> implements Unbinder {
  public T target;

  public ProductHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // avatar must be an ImageView and the other two must be TextView, or the lookup fails during
    // construction.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.desc = null;

    this.target = null;
  }
}
