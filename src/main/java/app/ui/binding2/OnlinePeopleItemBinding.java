/*
 * Binds the online_people_item layout: an identity ImageView, a ChatRoomImageView for the user's
 * head and a user name TextView, under a RelativeLayout root. inflate builds the tree and hands it
 * to bind, which resolves each id in turn. The first one it cannot find is reported in a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.demo.chatroom.widget.ChatRoomImageView;
import com.torsalor.R;

public final class OnlinePeopleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final ChatRoomImageView userHead;

  @NonNull
  public final TextView userName;

  private OnlinePeopleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView identityImage, @NonNull ChatRoomImageView userHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.identityImage = identityImage;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the item's root keep the layout params described
    // in its XML, while the caller decides whether to add it.
    View root = inflater.inflate(R.layout.online_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePeopleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.identity_image;
      ImageView identityImage = rootView.findViewById(id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The assignment casts the found view to ChatRoomImageView. A plain ImageView carrying this
      // id would throw ClassCastException here.
      ChatRoomImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new OnlinePeopleItemBinding((RelativeLayout) rootView, identityImage, userHead,
          userName);
    }
    // The id variable still holds whichever of the three lookups failed, so the name in the
    // message matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
