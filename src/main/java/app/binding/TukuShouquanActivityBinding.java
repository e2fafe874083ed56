/*
 * Binds the TukuShouquanActivity title bar, the friend input area, its buttons and an
 * LRecyclerView list onto twelve activity fields. Only title_left and title_right get click
 * listeners, and both go to onViewClicked. unbind clears the twelve fields, detaches those two
 * listeners through private copies and drops target; a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.TukuShouquanActivity;

public class TukuShouquanActivityBinding<T extends TukuShouquanActivity> implements Unbinder {
  public T target;

  private View viewTitleLeft;

  private View viewTitleRight;

  public TukuShouquanActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // title_right is clickable here alongside title_left, so onViewClicked must tell the two apart
    // by p0.
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_line is fetched without a cast, so the layout may use any View type for it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.friendAvatar = finder.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", ImageView.class);
    target.friend = finder.findRequiredViewAsType(source, R.id.friend, "field 'friend'", EditText.class);
    target.friendText = finder.findRequiredViewAsType(source, R.id.friend_text, "field 'friendText'", TextView.class);
    // modify and confirm are only cast to TextView. No listener is set on them here, so unbind has
    // nothing to detach for them.
    target.modify = finder.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.buttonGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", LinearLayout.class);
    // list must be an LRecyclerView from the jdsjlzx library. A plain RecyclerView in the layout
    // fails this cast.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured locally because this.target is cleared only at the end, so a null here means a
    // repeated unbind, which throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.friendAvatar = null;
    target.friend = null;
    target.friendText = null;
    target.modify = null;
    target.confirm = null;
    target.buttonGroup = null;
    target.list = null;

    // Only these two listeners need removing. The private copies exist for this step, since the
    // activity's titleLeft and titleRight are already null.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
