/*
 * Binds the date, amount and status text views of a money row into a MoneyAdapter.ViewHolder, and
 * releases them on unbind.
 */
package app.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MoneyAdapter;

public class MoneyHolderBinding<T extends MoneyAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * All three views must be TextViews at these ids. A missing one makes its lookup throw before
   * the later fields are set.
   */
  public MoneyHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.getmoneyDate = finder.findRequiredViewAsType(source, R.id.getmoney_date, "field 'getmoneyDate'", TextView.class);
    holder.getmoneyMoeny = finder.findRequiredViewAsType(source, R.id.getmoney_moeny, "field 'getmoneyMoeny'", TextView.class);
    holder.getmoneyStatus = finder.findRequiredViewAsType(source, R.id.getmoney_status, "field 'getmoneyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.getmoneyDate = null;
      viewHolder.getmoneyMoeny = null;
      viewHolder.getmoneyStatus = null;
      return;
    }
    // Thrown when unbind is called after target has already been cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
