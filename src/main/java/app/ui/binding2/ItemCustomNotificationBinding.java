/*
 * Gives typed access to the rows built from item_custom_notification: a head image, the nickname,
 * message and date/time texts, and the top and bottom line views. inflate creates the tree, and
 * bind checks the six children in a fixed order. bind throws with the resource name of the first
 * child missing; otherwise it builds the binding around a root that must be a LinearLayout.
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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

public final class ItemCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with the bottom_line id passes the lookup; the same
   * holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nickNameText;

  private ItemCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull HeadImageView headImage, @NonNull View topLine,
      @NonNull TextView dateTimeText, @NonNull TextView messageText,
      @NonNull TextView nickNameText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.headImage = headImage;
    this.topLine = topLine;
    this.dateTimeText = dateTimeText;
    this.messageText = messageText;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come only from the layout itself.
   */
  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to build layout params. Attaching happens afterwards by
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic findViewById result is assigned to HeadImageView. If a view of another class
      // carries img_head, this line throws ClassCastException instead of reporting a missing view.
      HeadImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView dateTimeText = rootView.findViewById(id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ItemCustomNotificationBinding((LinearLayout) rootView, bottomLine, headImage,
          topLine, dateTimeText, messageText, nickNameText);
    }
    // Example: with tv_message absent, the four earlier lookups pass, the break fires at
    // tv_message, and the message contains that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
