/*
 * Binds twelve views of one item layout to a ZBAccountActivity.Item holder: four repeated sets of
 * a title TextView, a value TextView and a LinearLayout, at ids title/value/g through
 * title3/value3/g3. No listeners are attached, so unbind only nulls the twelve fields and then
 * target.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.ZBAccountActivity;

public class ZBAccountItemBinding<T extends ZBAccountActivity.Item> implements Unbinder {
  public T target;

  /**
   * Each lookup is required. If any of the twelve ids is missing from source, the Finder throws
   * and the earlier assignments remain on target.
   */
  public ZBAccountItemBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = finder.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.g = finder.findRequiredViewAsType(source, R.id.g, "field 'g'", LinearLayout.class);
    target.title1 = finder.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.value1 = finder.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.g1 = finder.findRequiredViewAsType(source, R.id.g1, "field 'g1'", LinearLayout.class);
    target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.value2 = finder.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.g2 = finder.findRequiredViewAsType(source, R.id.g2, "field 'g2'", LinearLayout.class);
    target.title3 = finder.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.value3 = finder.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.g3 = finder.findRequiredViewAsType(source, R.id.g3, "field 'g3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call throws because target is nulled at the end of the first. With no listeners,
    // there is nothing else to detach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.value = null;
    target.g = null;
    target.title1 = null;
    target.value1 = null;
    target.g1 = null;
    target.title2 = null;
    target.value2 = null;
    target.g2 = null;
    target.title3 = null;
    target.value3 = null;
    target.g3 = null;

    this.target = null;
  }
}
