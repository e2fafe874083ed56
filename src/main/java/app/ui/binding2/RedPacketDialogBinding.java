/*
 * Binds the customrpdialog layout, a FrameLayout root holding a close image, an open image, an
 * avatar, and three text views for name, content and remark. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up the six ids in order and constructs
 * the holder only when every one resolves. Field names differ from the ids: closeButton reads
 * dialog_close, and the others read the rp_ ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsalor.R;

public final class RedPacketDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout root;

  /**
   * Looked up under dialog_close, the only id here without the rp_ prefix.
   */
  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final ImageView avatar;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final ImageView openButton;

  @androidx.annotation.NonNull
  public final TextView remark;

  private RedPacketDialogBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull ImageView closeButton, @androidx.annotation.NonNull ImageView avatar,
      @androidx.annotation.NonNull TextView content, @androidx.annotation.NonNull TextView name,
      @androidx.annotation.NonNull ImageView openButton, @androidx.annotation.NonNull TextView remark) {
    this.root = root;
    this.closeButton = closeButton;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.openButton = openButton;
    this.remark = remark;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static RedPacketDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RedPacketDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach. A null parent
    // with a true attachToParent fails at addView.
    View root = inflater.inflate(R.layout.customrpdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RedPacketDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If dialog_close is present but rp_content and rp_open are both missing, id holds
      // rp_content at the break, so that name is reported.
      id = R.id.dialog_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rp_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rp_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rp_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rp_open;
      ImageView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.rp_remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout, or the cast throws ClassCastException.
      return new RedPacketDialogBinding((FrameLayout) rootView, closeButton, avatar, content, name,
          openButton, remark);
    }
    // getResourceName expands the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
