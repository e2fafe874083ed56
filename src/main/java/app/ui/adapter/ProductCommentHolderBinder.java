/*
 * Looks up six views by id in source and stores them on a ProductCommentAdapter.ViewHolder: the
 * chead image, four text views and the cgroup LinearLayout. unbind nulls each of them and then the
 * holder reference.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.ProductCommentAdapter;

import butterknife.internal.Finder;

public class ProductCommentHolderBinder<T extends ProductCommentAdapter.ViewHolder> implements Unbinder {
  public T target;

  public ProductCommentHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ctime = finder.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.chead = finder.findRequiredViewAsType(source, R.id.chead, "field 'chead'", ImageView.class);
    target.cname = finder.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.cmodify = finder.findRequiredViewAsType(source, R.id.cmodify, "field 'cmodify'", TextView.class);
    target.ccontent = finder.findRequiredViewAsType(source, R.id.ccontent, "field 'ccontent'", TextView.class);
    // cgroup is requested as a LinearLayout, so the layout's view under that id must be one or a
    // subclass of it.
    target.cgroup = finder.findRequiredViewAsType(source, R.id.cgroup, "field 'cgroup'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctime = null;
    target.chead = null;
    target.cname = null;
    target.cmodify = null;
    target.ccontent = null;
    target.cgroup = null;

    this.target = null;
  }
}
