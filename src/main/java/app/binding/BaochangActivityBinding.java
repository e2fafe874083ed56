/*
 * Wires the views of a BaochangActivity layout into the activity's public fields and sends clicks
 * on title_left to the activity, then undoes all of it in unbind. The constructor must run after
 * the layout exists, because every lookup is required and throws when its id is absent or the view
 * has the wrong class. unbind may run only once, after which the binding holds no references. The
 * view stored in titleLeftView is the same object that gets the listener, so unbind can detach it
 * without another lookup.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.BaochangActivity;
import com.torsalor.R;

public class BaochangActivityBinding<T extends BaochangActivity> implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already cleared, which is what the
   * check in unbind tests.
   */
  public T target;

  /**
   * Kept apart from target.titleLeft so unbind can still reach the view to remove its listener
   * after the target fields have been nulled.
   */
  private View titleLeftView;

  public BaochangActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string goes into the Finder's error if the id is missing, and it names both
    // the field and the click method that depend on the view.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener collapses rapid repeat taps into one call. onViewClicked takes no
    // view argument here, so the activity cannot tell which view was tapped; title_left is the
    // only click source this binding wires up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is looked up without a type, so a view of any class at that id satisfies it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.friendAvatar = finder.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", ImageView.class);
    target.friend = finder.findRequiredViewAsType(source, R.id.friend, "field 'friend'", EditText.class);
    target.friendText = finder.findRequiredViewAsType(source, R.id.friend_text, "field 'friendText'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.playconut = finder.findRequiredViewAsType(source, R.id.playconut, "field 'playconut'", TextView.class);
    target.changNum = finder.findRequiredViewAsType(source, R.id.chang_num, "field 'changNum'", EditText.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.changBrand = finder.findRequiredViewAsType(source, R.id.chang_brand, "field 'changBrand'", EditText.class);
    target.grid = finder.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.add = finder.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on the already nulled
    // titleLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.friendAvatar = null;
    target.friend = null;
    target.friendText = null;
    target.price = null;
    target.playconut = null;
    target.changNum = null;
    target.totalPrice = null;
    target.changBrand = null;
    target.grid = null;
    target.startTime = null;
    target.add = null;
    target.cancel = null;

    // The anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable from the view after unbinding.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Cleared last, so the null check above trips only after every other reference is gone.
    this.target = null;
  }
}
