/*
 * Holds typed references to the views of the customdialogmoretext layout, so callers reach the
 * dialog's title, content text, close image, button row and two buttons without doing their own
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and either builds the binding or throws with the name of the first id it
 * could not find. The root must be a RelativeLayout, because bind casts it to that type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class CustomDialogMoreTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private CustomDialogMoreTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull Button leftButton, @NonNull Button rightButton,
      @NonNull ImageView closeButton, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CustomDialogMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches with addView, so the view returned
   * is the layout root itself. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static CustomDialogMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customdialogmoretext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogMoreTextBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // labeled block with this still set, so the error names exactly that view.
    int id;
    missingId: {
      id = R.id.dialog_button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.dialog_button_left;
      Button leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      Button rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // given root is some other kind of view.
      return new CustomDialogMoreTextBinding((RelativeLayout) rootView, buttonGroup, leftButton,
          rightButton, closeButton, contentText, titleText);
    }
    // Turns the failed id into its full resource name for the message. The lookups run in a fixed
    // order, so if both dialog_close and dialog_title are absent, only dialog_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
