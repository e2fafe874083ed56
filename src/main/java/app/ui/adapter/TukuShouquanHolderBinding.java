/*
 * Binds the head image, name text and shanchu text of a row into a TukuShouquanAdapter.ViewHolder,
 * and clears them on unbind.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TukuShouquanAdapter;

public class TukuShouquanHolderBinding<T extends TukuShouquanAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * Each id is looked up inside source only, so other layouts may reuse head and name. A missing
   * id here makes the lookup throw.
   */
  public TukuShouquanHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.shanchu = finder.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means this binding was already released.
    TukuShouquanAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.head = null;
      viewHolder.name = null;
      viewHolder.shanchu = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
