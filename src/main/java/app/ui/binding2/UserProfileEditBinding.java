/*
 * Wraps the user_profile_edit_activity layout and exposes only its root LinearLayout. inflate
 * creates the view tree, and bind checks it for null and casts it, with no child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private UserProfileEditBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditBinding bind(@NonNull View rootView) {
    // This explicit check makes a null rootView fail with a NullPointerException labelled
    // rootView, instead of passing null into the @NonNull root field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new UserProfileEditBinding((LinearLayout) rootView);
  }
}
