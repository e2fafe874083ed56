/*
 * Binds the chat_room_item layout to three views: a cover image of type ImageViewEx and two text
 * views found under tv_name and tv_online_count. inflate inflates the layout without attaching it,
 * optionally adds it to the given parent, and hands the root to bind. bind resolves all three ids
 * before constructing anything, so a returned binding has no null fields. A missing id ends in a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.ImageViewEx;
import com.torsalor.R;

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ImageViewEx, so the view under cover_image must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageViewEx coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineCountText;

  /**
   * Private, so bind's null checks run before any instance exists.
   */
  private ChatRoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewEx coverImage,
      @NonNull TextView nameText, @NonNull TextView onlineCountText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.onlineCountText = onlineCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters from that container while staying
    // detached, so the returned view is this item's root.
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Checks run cover_image, tv_name, then tv_online_count. Example: a layout without tv_name
    // stops at the second step, and the message names tv_name even if tv_online_count is also
    // absent.
    missingId: {
      id = R.id.cover_image;
      ImageViewEx coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
        break missingId;
      }

      // The cast assumes the item layout's top element is a LinearLayout, matching the rootView
      // field.
      return new ChatRoomItemBinding((LinearLayout) rootView, coverImage, nameText,
          onlineCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
