/*
 * Binds a MoneyManageActivity's title bar, money label, getmoney button and list, and sends
 * debounced clicks on the back title and getmoney to the target's onClick. unbind must follow the
 * constructor and may run only once. It clears the seven fields, then detaches both listeners.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.MoneyManageActivity;
import com.torsalor.R;

public class MoneyManageActivityBinding<T extends MoneyManageActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewGetmoney;

  public MoneyManageActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // No title_line is looked up here, so the layout need not provide one.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // A click binding keeps the raw View in viewGetmoney as well as in the cast field, since
    // unbind empties target.getmoney before detaching the listener.
    view = finder.findRequiredView(source, R.id.getmoney, "field 'getmoney' and method 'onClick'");
    target.getmoney = finder.castView(view, R.id.getmoney, "field 'getmoney'", TextView.class);
    viewGetmoney = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup throws if the view at this id is not an androidx RecyclerView.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.money = null;
    target.getmoney = null;
    target.list = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGetmoney.setOnClickListener(null);
    viewGetmoney = null;

    // Clearing target last makes any later unbind hit the already-cleared check.
    this.target = null;
  }
}
