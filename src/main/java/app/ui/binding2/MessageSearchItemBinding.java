/*
 * Binds the views of the message_search_list_view_item layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves seven ids and builds the object only when every one is found; otherwise it
 * throws with the name of the first absent id. Instances are immutable and hold only view
 * references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MessageSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nickName;

  private MessageSearchItemBinding(@NonNull RelativeLayout root, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
      @NonNull FrameLayout portraitPanel, @NonNull TextView dateTime, @NonNull TextView message,
      @NonNull TextView nickName) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.portraitPanel = portraitPanel;
    this.dateTime = dateTime;
    this.message = message;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams, so the
    // container the view is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent. The
    // parent is passed only so matching LayoutParams are built, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.message_search_list_view_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findViewById checks the root itself and all its descendants, so these ids may sit at any
      // depth of the layout.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = rootView.findViewById(id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = rootView.findViewById(id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id error.
      return new MessageSearchItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgMsgStatus, portraitPanel, dateTime, message, nickName);
    }
    // Reached only through a break, with id still holding the failed lookup. If tv_message is
    // absent, getResourceName returns its package:type/entry form, so the message ends in
    // id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
