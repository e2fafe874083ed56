/*
 * Binds activity_tukushouquan, a LinearLayout root with seven required children, including an
 * EditText, an ImageView and an LRecyclerView. Instances come from inflate, which builds the tree
 * and calls bind, or from bind on an existing tree. bind resolves the ids in field order and stops
 * at the first one that is absent. The constructor is private and runs only after every check
 * passes, so each field of a returned binding is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class ActivityTukushouquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText friend;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView modify;

  private ActivityTukushouquanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TextView confirm, @NonNull EditText friend,
      @NonNull ImageView friendAvatar, @NonNull TextView friendText, @NonNull LRecyclerView list,
      @NonNull TextView modify) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.confirm = confirm;
    this.friend = friend;
    this.friendAvatar = friendAvatar;
    this.friendText = friendText;
    this.list = list;
    this.modify = modify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTukushouquanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTukushouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The add happens afterwards and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tukushouquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTukushouquanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // R.id.button_group is the same constant used by ActivityAddwgdzgyBinding. The lookup is
      // scoped to this rootView's tree, so a view with that id in another layout is never picked
      // up.
      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.friend;
      EditText friend = rootView.findViewById(id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      ImageView friendAvatar = rootView.findViewById(id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friend_text;
      TextView friendText = rootView.findViewById(id);
      if (friendText == null) {
        break missingId;
      }

      // R.id.list is likewise shared with ActivityOrdercommentlistBinding. Only this tree is
      // searched, so the two layouts do not interfere.
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor, because
      // friendText, confirm and modify are all TextViews and a swap would still compile.
      return new ActivityTukushouquanBinding((LinearLayout) rootView, buttonGroup, confirm, friend,
          friendAvatar, friendText, list, modify);
    }
    // For example, if both friend and modify are missing, the block exits at friend, so the
    // message names friend. Once that is fixed, a later bind would report modify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
