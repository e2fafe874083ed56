/*
 * Gives typed access to the eight child views of the item_companymind layout, plus its
 * LinearLayout root. Either inflate method builds the tree and passes the root to bind. bind finds
 * each child by ID in a fixed order and hands all of them to the private constructor. Once built,
 * the binding only holds references; getRoot returns the view that bind received. Callers either
 * inflate a new item or bind a view they already have, for example one being reused by a list.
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

public final class CompanyMindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView neiImage;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView yujueImage;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so every field is non-null from
   * then on.
   */
  private CompanyMindItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView headImage,
      @NonNull TextView infoText, @NonNull TextView nameText, @NonNull ImageView neiImage,
      @NonNull ImageView rewardImage, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView yujueImage) {
    this.rootLayout = rootLayout;
    this.headImage = headImage;
    this.infoText = infoText;
    this.nameText = nameText;
    this.neiImage = neiImage;
    this.rewardImage = rewardImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.yujueImage = yujueImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompanyMindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyMindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attachToRoot is false, so the root gets layout
    // parameters suited to that parent without being added yet. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_companymind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyMindItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // The lookups run from head to yujue and the first miss ends the block. If both name and time
    // are absent, only name appears in the exception message.
    missingId: {
      id = R.id.head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nei;
      ImageView neiImage = rootView.findViewById(id);
      if (neiImage == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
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

      id = R.id.yujue;
      ImageView yujueImage = rootView.findViewById(id);
      if (yujueImage == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A layout whose root is not a
      // LinearLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new CompanyMindItemBinding((LinearLayout) rootView, headImage, infoText, nameText,
          neiImage, rewardImage, timeText, titleText, yujueImage);
    }
    // getResourceName turns the failed ID back into its name, in package:id/entry form. For
    // example, a missing reward view gives a message ending in id/reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
