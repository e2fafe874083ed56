/*
 * Gives typed access to a LinearLayout root holding a FrameLayout body, an image and a tips label.
 * inflate passes the root to bind, which resolves the three views by ID in that order. bind throws
 * naming the first missing one; otherwise it builds the holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class MessageItemSnapchatBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the message_item_snap_chat_ prefix of their IDs, so body comes from
   * message_item_snap_chat_body, image from message_item_snap_chat_image and tipsLabel from
   * message_item_snap_chat_tips_label.
   */
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tipsLabel;

  private MessageItemSnapchatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout body,
      @NonNull ImageView image, @NonNull TextView tipsLabel) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.tipsLabel = tipsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_snapchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemSnapchatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after this block names the view that caused
    // the break; with body present and image absent, it names message_item_snap_chat_image.
    missingId: {
      id = R.id.message_item_snap_chat_body;
      FrameLayout body = rootView.findViewById(R.id.message_item_snap_chat_body);
      if (body == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_image;
      ImageView image = rootView.findViewById(R.id.message_item_snap_chat_image);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_tips_label;
      TextView tipsLabel = rootView.findViewById(R.id.message_item_snap_chat_tips_label);
      if (tipsLabel == null) {
        break missingId;
      }

      return new MessageItemSnapchatBinding((LinearLayout) rootView, body, image, tipsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
