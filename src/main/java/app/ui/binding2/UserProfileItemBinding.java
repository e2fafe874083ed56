/*
 * Binds the RelativeLayout root of R.layout.user_profile_item to an ImageView under
 * R.id.arrow_right and to TextViews under R.id.attribute and R.id.value. inflate creates the view
 * tree and passes its root to bind. bind looks up those ids in that order and reports the first
 * missing one by resource name in a NullPointerException; otherwise it casts the root and builds
 * the holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class UserProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView value;

  private UserProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView attribute, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.attribute = attribute;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and attachment happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    // For example, with arrow_right and attribute present but value missing, id ends as R.id.value
    // and the message ends with its resource name.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.attribute;
      TextView attribute = (TextView) rootView.findViewById(id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all three children are found.
      return new UserProfileItemBinding((RelativeLayout) rootView, arrowRight, attribute, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
