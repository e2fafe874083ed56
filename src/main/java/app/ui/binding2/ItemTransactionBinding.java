/*
 * Binds the item_transaction layout, exposing an avatar image and the price, time and title texts.
 * inflate builds the tree, and bind then looks up each required child by id in order. bind returns
 * the binding only when all four are present and the root is a LinearLayout.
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

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView priceText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent without being attached yet.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; a break carries it to the error message.
    int id;
    missingId: {
      // The lookups run avatar, price, time, then title. If both price and title are missing, the
      // break fires at price and only price is named.
      id = R.id.avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemTransactionBinding((LinearLayout) rootView, avatarImage, priceText, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
