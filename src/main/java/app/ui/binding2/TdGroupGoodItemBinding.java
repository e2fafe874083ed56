/*
 * Gives typed access to the item_td_group_good layout: an avatar image and four text views under a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind finds the five
 * children by ID and passes them to the private constructor. getRoot returns the same root, so a
 * caller can either inflate a new item or wrap a view that already exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class TdGroupGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView number1Text;

  @NonNull
  public final TextView number2Text;

  @NonNull
  public final TextView titleText;

  private TdGroupGoodItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView avatarImage,
      @NonNull TextView descText, @NonNull TextView number1Text, @NonNull TextView number2Text,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.number1Text = number1Text;
    this.number2Text = number2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TdGroupGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdGroupGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build the root's layout
    // parameters. The addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_td_group_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdGroupGoodItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // The order is avatar, desc, number1, number2, title, and the first miss ends the block. A
    // view with both number1 and title absent reports only number1.
    missingId: {
      id = R.id.avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1Text = rootView.findViewById(id);
      if (number1Text == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2Text = rootView.findViewById(id);
      if (number2Text == null) {
        break missingId;
      }

      // R.id.title is the same app-wide constant used by the other bindings here. The search only
      // covers this root and its descendants, so only this layout's title is found.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast after every child check has passed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new TdGroupGoodItemBinding((LinearLayout) rootView, avatarImage, descText,
          number1Text, number2Text, titleText);
    }
    // The message names the resource that was missing, for example one ending in id/desc. getRoot
    // is never reached in that case, because no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
