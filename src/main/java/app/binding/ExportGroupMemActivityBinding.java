/*
 * Binds the views of one activity layout to the target's fields, sends clicks on title_left,
 * select_all and bottom_button to its onViewClicked method, and undoes both in unbind. The
 * constructor looks up every view by id through the Finder and casts it to the field's type. It
 * keeps the three clickable views in private fields, because unbind nulls the target's fields
 * before it removes their listeners. unbind is valid once per binding; a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torsalor.ExportGroupMemActivity;
import com.torsalor.R;

public class ExportGroupMemActivityBinding<T extends ExportGroupMemActivity> implements Unbinder {
  public T target;

  private View titleLeftView;
  private View selectAllView;
  private View bottomButtonView;

  /**
   * Every view is required here, as in the other bindings in this package. The first missing or
   * wrongly typed id throws, and the fields assigned before it stay set on target.
   */
  public ExportGroupMemActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three clickable views share onViewClicked, so that method must tell them apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is looked up untyped, so the target field only has to accept a plain View and no
    // cast can fail for it.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.friendAvatar = finder.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", ImageView.class);
    target.friend = finder.findRequiredViewAsType(source, R.id.friend, "field 'friend'", EditText.class);
    target.friendText = finder.findRequiredViewAsType(source, R.id.friend_text, "field 'friendText'", TextView.class);
    target.step1 = finder.findRequiredViewAsType(source, R.id.step1, "field 'step1'", LinearLayout.class);
    target.groupInfo = finder.findRequiredViewAsType(source, R.id.group_info, "field 'groupInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = finder.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numInfo = finder.findRequiredViewAsType(source, R.id.num_info, "field 'numInfo'", TextView.class);
    // list is an androidx RecyclerView. Only the reference is stored here; nothing about its
    // adapter is configured.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.step2 = finder.findRequiredViewAsType(source, R.id.step2, "field 'step2'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onViewClicked'");
    target.bottomButton = finder.castView(view, R.id.bottom_button, "field 'bottomButton'", TextView.class);
    bottomButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupName = finder.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupUserInfo = finder.findRequiredViewAsType(source, R.id.group_user_info, "field 'groupUserInfo'", LinearLayout.class);
    // The R.id constant and the target field must keep exactly these names for the lookup and the
    // assignment to compile. The quoted string only feeds the error message.
    target.contetnContainer = finder.findRequiredViewAsType(source, R.id.contetn_container, "field 'contetnContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null, because the first call cleared it at the end, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.friendAvatar = null;
    target.friend = null;
    target.friendText = null;
    target.step1 = null;
    target.groupInfo = null;
    target.selectAll = null;
    target.numInfo = null;
    target.list = null;
    target.step2 = null;
    target.bottomButton = null;
    target.groupName = null;
    target.groupUserInfo = null;
    target.contetnContainer = null;

    // These private references are still valid here, although target.titleLeft and the others were
    // just nulled. That is why they are stored separately.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;

    // Cleared last, so the guard at the top of unbind only rejects a call after a complete unbind.
    this.target = null;
  }
}
