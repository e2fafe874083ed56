/*
 * Binds the custompaydialog layout, rooted at a RelativeLayout, to six typed child views: a
 * LinearLayout, a Button, an ImageView, two TextViews and an EditText. inflate creates the tree
 * and bind resolves the ids in a fixed order, returning a binding only when every view is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class CustomPayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Bound from dialog_button_left; the only other button-related id bind looks up is
   * dialog_button_group.
   */
  @NonNull
  public final Button leftButton;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView priceView;

  private CustomPayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull Button leftButton,
      @NonNull ImageView closeView, @NonNull TextView contentView,
      @NonNull EditText inputEdit, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.leftButton = leftButton;
    this.closeView = closeView;
    this.contentView = contentView;
    this.inputEdit = inputEdit;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through parent.addView after inflation rather than inside the inflater, so
   * the binding root is always the dialog layout; a true flag needs a non-null parent.
   */
  @NonNull
  public static CustomPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custompaydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPayDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run dialog_button_group, dialog_button_left, dialog_close, dialog_content, input,
    // price; the first null breaks out, so if both dialog_close and price are missing only
    // dialog_close is reported.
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

      id = R.id.dialog_close;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root of the layout to be a RelativeLayout.
      return new CustomPayDialogBinding((RelativeLayout) rootView, buttonGroup, leftButton,
          closeView, contentView, inputEdit, priceView);
    }
    // The id is turned into its resource name before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
