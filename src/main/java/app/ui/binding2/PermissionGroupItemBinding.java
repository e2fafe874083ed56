/*
 * Gives typed access to four child views of the item_quanxian_group layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout unattached, optionally add it to a
 * parent, and then call bind. bind looks up avatar, selected, title and title2 in that order and
 * throws on the first one that is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PermissionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final TextView title;

  /**
   * Bound from the title2 id; no id named subtitle is looked up.
   */
  @NonNull
  public final TextView subtitle;

  private PermissionGroupItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull CheckBox selected, @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.avatar = avatar;
    this.selected = selected;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always receives the item root and not
    // the parent; the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quanxian_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed, so every public field is non-null. The root must
      // be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionGroupItemBinding((LinearLayout) rootView, avatar, selected, title,
          subtitle);
    }
    // Checks stop at the first failure, so if both title and title2 are absent, only title is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
