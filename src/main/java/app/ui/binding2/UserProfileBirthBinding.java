/*
 * Inflates or wraps the layout user_profile_birth_layout and holds four required child views, an
 * AppBarLayout, a Toolbar, a RelativeLayout and a TextView, in final typed fields. The inflate
 * overloads pass the inflated root to bind, and callers that already hold the tree can call bind
 * directly. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. When all four are present it casts the root to LinearLayout and builds
 * the holder, so every field of a returned instance is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileBirthBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; getRoot returns it for attaching or setting as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout birthPickerLayout;

  @NonNull
  public final TextView birthValue;

  @NonNull
  public final Toolbar toolbar;

  private UserProfileBirthBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout birthPickerLayout,
      @NonNull TextView birthValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.birthPickerLayout = birthPickerLayout;
    this.birthValue = birthValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); the addView below does when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.user_profile_birth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBirthBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Only the first missing id is reported: if app_bar_layout is absent, the break happens at
    // once with id equal to R.id.app_bar_layout and the other three ids are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birth_picker_layout;
      // A view under this id that is not a RelativeLayout throws ClassCastException here instead
      // of the missing-view error.
      RelativeLayout birthPickerLayout = rootView.findViewById(id);
      if (birthPickerLayout == null) {
        break missingId;
      }

      id = R.id.birth_value;
      TextView birthValue = rootView.findViewById(id);
      if (birthValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new UserProfileBirthBinding((LinearLayout) rootView, appBarLayout, birthPickerLayout,
          birthValue, toolbar);
    }
    // Resolves the failed id to its full resource name so the exception message reads as a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
