/*
 * Binds ten views of a list row into a WGDZListAdapter.ViewHolder: the head and noseed images,
 * seven text views including price, saleStatus and status, and a CheckBox. unbind clears the same
 * ten fields and target, and a second call throws.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.WGDZListAdapter;

public class WgdzListHolderBinding<T extends WGDZListAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * Each lookup checks both that the id exists and that its view has the requested class. The
   * checkbox id must hold a CheckBox, and any failure throws before the later fields, such as
   * noseed, are set.
   */
  public WgdzListHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    holder.zuzhi = finder.findRequiredViewAsType(source, R.id.zuzhi, "field 'zuzhi'", TextView.class);
    holder.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    holder.saleStatus = finder.findRequiredViewAsType(source, R.id.sale_status, "field 'saleStatus'", TextView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    holder.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    holder.noseed = finder.findRequiredViewAsType(source, R.id.noseed, "field 'noseed'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A null target here means unbind already ran, so the call falls through to the exception
    // below.
    WGDZListAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.head = null;
      viewHolder.title = null;
      viewHolder.info = null;
      viewHolder.zuzhi = null;
      viewHolder.price = null;
      viewHolder.saleStatus = null;
      viewHolder.time = null;
      viewHolder.status = null;
      viewHolder.checkbox = null;
      viewHolder.noseed = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
