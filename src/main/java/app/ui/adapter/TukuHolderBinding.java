/*
 * Binds one image view and three text views of a row into a TukuAdapter.ViewHolder, and releases
 * them on unbind.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TukuAdapter;

public class TukuHolderBinding<T extends TukuAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * adImageview is fetched as an ImageView and the rest as TextViews. Each lookup throws if its id
   * is missing from source or holds another class.
   */
  public TukuHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.adImageview = finder.findRequiredViewAsType(source, R.id.ad_imageview, "field 'adImageview'", ImageView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.shouquan = finder.findRequiredViewAsType(source, R.id.shouquan, "field 'shouquan'", TextView.class);
    holder.shanchu = finder.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
  }

  @Override
  public void unbind() {
    TukuAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Clearing target first turns any second call into the exception below.
      this.target = null;
      viewHolder.adImageview = null;
      viewHolder.time = null;
      viewHolder.shouquan = null;
      viewHolder.shanchu = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
