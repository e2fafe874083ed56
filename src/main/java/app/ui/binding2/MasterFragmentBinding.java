/*
 * Binds the master_fragment layout to a holder with final fields for seven child views, one of
 * them a custom chat-room image view. The inflate overloads build the view tree and then call
 * bind, and bind can also be given an existing tree. bind checks each id in turn, stops at the
 * first missing one and throws with its resource name; otherwise it calls the private constructor
 * with the views it found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.chatroom.widget.ChatRoomImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MasterFragmentBinding implements ViewBinding {
  /**
   * The outer view of the inflated tree, returned by getRoot. bind casts the root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView announceContent;

  @NonNull
  public final LinearLayout announceLayout;

  /**
   * The lookup is typed to the custom ChatRoomImageView class. If the view under master_head_image
   * is some other class, the assignment from findViewById fails with a ClassCastException, not
   * with the missing-id message.
   */
  @NonNull
  public final ChatRoomImageView masterHeadImage;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout noAnnounceLayout;

  @NonNull
  public final TextView onlineTotal;

  /**
   * Parameter order is positional and several parameters share a type, such as the two TextViews
   * and three LinearLayouts. The call at the end of bind must keep this order.
   */
  private MasterFragmentBinding(@NonNull LinearLayout root, @NonNull TextView announceContent,
      @NonNull LinearLayout announceLayout, @NonNull ChatRoomImageView masterHeadImage,
      @NonNull TextView masterName, @NonNull LinearLayout nickLayout,
      @NonNull LinearLayout noAnnounceLayout, @NonNull TextView onlineTotal) {
    this.root = root;
    this.announceContent = announceContent;
    this.announceLayout = announceLayout;
    this.masterHeadImage = masterHeadImage;
    this.masterName = masterName;
    this.nickLayout = nickLayout;
    this.noAnnounceLayout = noAnnounceLayout;
    this.onlineTotal = onlineTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.master_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which after a break is the first missing view. The lookups that
    // follow it are skipped.
    int id;
    missingId: {
      id = R.id.announce_content;
      TextView announceContent = rootView.findViewById(id);
      if (announceContent == null) {
        break missingId;
      }

      id = R.id.announce_layout;
      LinearLayout announceLayout = rootView.findViewById(id);
      if (announceLayout == null) {
        break missingId;
      }

      id = R.id.master_head_image;
      ChatRoomImageView masterHeadImage = rootView.findViewById(id);
      if (masterHeadImage == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = rootView.findViewById(id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.no_announce_layout;
      LinearLayout noAnnounceLayout = rootView.findViewById(id);
      if (noAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.online_total;
      TextView onlineTotal = rootView.findViewById(id);
      if (onlineTotal == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null.
      return new MasterFragmentBinding((LinearLayout) rootView, announceContent, announceLayout,
          masterHeadImage, masterName, nickLayout, noAnnounceLayout, onlineTotal);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed,
    // so the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
