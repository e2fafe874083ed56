/*
 * Gives direct access to the six child views of one item_game row under a LinearLayout root: a
 * check box, an avatar image and four text views. inflate builds the row, optionally inside a
 * parent. bind resolves every child by id before a holder is made, so a returned instance never
 * has a null field. A missing child ends binding with a NullPointerException carrying that child's
 * resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class GameItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Found under the id cb, not under an id matching the field name.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final TextView desc;

  @androidx.annotation.NonNull
  public final ImageView groupAvatar;

  @androidx.annotation.NonNull
  public final TextView status;

  @androidx.annotation.NonNull
  public final TextView status2;

  @androidx.annotation.NonNull
  public final TextView title;

  private GameItemBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull CheckBox checkBox, @androidx.annotation.NonNull TextView desc,
      @androidx.annotation.NonNull ImageView groupAvatar, @androidx.annotation.NonNull TextView status,
      @androidx.annotation.NonNull TextView status2, @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.checkBox = checkBox;
    this.desc = desc;
    this.groupAvatar = groupAvatar;
    this.status = status;
    this.status2 = status2;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static GameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params suited to that parent without
    // being added to it yet. The addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GameItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that failed.
      // With cb present and status missing, the message names status.
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageView groupAvatar = rootView.findViewById(id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new GameItemBinding((LinearLayout) rootView, checkBox, desc, groupAvatar, status,
          status2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
