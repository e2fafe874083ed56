/*
 * Looks up eight views by id in source and stores them on a CompanyMindAdapter.ViewHolder, then
 * releases them on unbind. The binder holds the holder in target only between construction and the
 * single allowed unbind call.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.CompanyMindAdapter;

import butterknife.internal.Finder;

public class CompanyMindHolderBinder<T extends CompanyMindAdapter.ViewHolder> implements Unbinder {
  public T target;

  public CompanyMindHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order. The first id that is absent from source, or is of another view
    // type, aborts construction and leaves the earlier fields already set on the holder.
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.nei = finder.findRequiredViewAsType(source, R.id.nei, "field 'nei'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.reward = finder.findRequiredViewAsType(source, R.id.reward, "field 'reward'", ImageView.class);
    target.yujue = finder.findRequiredViewAsType(source, R.id.yujue, "field 'yujue'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.head = null;
    target.name = null;
    target.info = null;
    target.nei = null;
    target.title = null;
    target.reward = null;
    target.yujue = null;

    this.target = null;
  }
}
