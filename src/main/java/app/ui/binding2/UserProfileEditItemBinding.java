/*
 * Binds the user_profile_edit_item row: an attribute label, a value label and the value_layout
 * container, all under a RelativeLayout root. inflate builds the row and bind resolves the three
 * children in that order, throwing with the name of the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class UserProfileEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout valueLayout;

  private UserProfileEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attribute, @NonNull TextView value, @NonNull RelativeLayout valueLayout) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.user_profile_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any step below lands on the throw, carrying whichever of attribute, value or
    // value_layout was stored in id last.
    missingId: {
      id = R.id.attribute;
      TextView attribute = rootView.findViewById(id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_layout;
      RelativeLayout valueLayout = rootView.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new UserProfileEditItemBinding((RelativeLayout) rootView, attribute, value,
          valueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
