/*
 * Butter Knife view binder for CustomRPDialog that fills six view fields by id (avatar, name,
 * remark, open icon, close icon and content) and attaches no listeners. unbind() nulls those
 * fields once and throws if called again.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.view.CustomRPDialog;

public class CustomRPDialogBinder<T extends CustomRPDialog> implements Unbinder {
  public T target;

  public CustomRPDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Fails fast with an exception when the source lacks this id or its view is not an ImageView.
    target.rpAvatar = finder.findRequiredViewAsType(source, R.id.rp_avatar, "field 'rpAvatar'", ImageView.class);
    target.rpName = finder.findRequiredViewAsType(source, R.id.rp_name, "field 'rpName'", TextView.class);
    target.rpRemark = finder.findRequiredViewAsType(source, R.id.rp_remark, "field 'rpRemark'", TextView.class);
    target.rpOpen = finder.findRequiredViewAsType(source, R.id.rp_open, "field 'rpOpen'", ImageView.class);
    target.dialogClose = finder.findRequiredViewAsType(source, R.id.dialog_close, "field 'dialogClose'", ImageView.class);
    target.rpContent = finder.findRequiredViewAsType(source, R.id.rp_content, "field 'rpContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rpAvatar = null;
    target.rpName = null;
    target.rpRemark = null;
    target.rpOpen = null;
    target.dialogClose = null;
    target.rpContent = null;

    this.target = null;
  }
}
