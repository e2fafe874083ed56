/*
 * Binds the activity_message_detail layout, whose LinearLayout root holds a title, an info line
 * and a content text. It also holds two button TextViews, buttonLeft and buttonRight, and two
 * container views, buttonGroup and the FrameLayout buttonRightGroup. Construction always goes
 * through bind, which checks all seven ids and builds the holder only when each one is present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class MessageDetailBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout buttonGroup;

  @androidx.annotation.NonNull
  public final TextView buttonLeft;

  @androidx.annotation.NonNull
  public final TextView buttonRight;

  @androidx.annotation.NonNull
  public final FrameLayout buttonRightGroup;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final TextView info;

  @androidx.annotation.NonNull
  public final TextView title;

  private MessageDetailBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LinearLayout buttonGroup, @androidx.annotation.NonNull TextView buttonLeft,
      @androidx.annotation.NonNull TextView buttonRight, @androidx.annotation.NonNull FrameLayout buttonRightGroup,
      @androidx.annotation.NonNull TextView content, @androidx.annotation.NonNull TextView info,
      @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.buttonGroup = buttonGroup;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.buttonRightGroup = buttonRightGroup;
    this.content = content;
    this.info = info;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns an unattached root; with a null parent, the root's own layout attributes have no
    // parent params to resolve against.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MessageDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups follow this fixed order; if several ids are absent, the first one in this list,
      // starting with button_group, is the one reported.
      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_left;
      TextView buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.button_right_group;
      // Typed as FrameLayout, unlike the LinearLayout buttonGroup. A view of another class under
      // this id fails the cast at this assignment.
      FrameLayout buttonRightGroup = rootView.findViewById(id);
      if (buttonRightGroup == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast expects the bound view itself to be a LinearLayout.
      return new MessageDetailBinding((LinearLayout) rootView, buttonGroup, buttonLeft,
          buttonRight, buttonRightGroup, content, info, title);
    }
    // Builds the message from the last id assigned. For example, it names the content id when all
    // the button views were found but content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
