/*
 * Binds the user_profile_set_activity layout: an app bar, a toolbar, a head row holding a
 * HeadImageView, and six included rows, each wrapped in a UserProfileEditItemBinding. bind walks
 * the children in a fixed order. For each included row it finds the include's root by id, then
 * passes that view to UserProfileEditItemBinding.bind before checking the next id. The first
 * missing id stops the walk and is reported by resource name. The root must be a LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

public final class UserProfileSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is a nested binding over the birth_layout include, not a view. The row's own
   * children are reached through it, and the same holds for the other edit-item fields.
   */
  @NonNull
  public final UserProfileEditItemBinding birthLayout;

  @NonNull
  public final UserProfileEditItemBinding emailLayout;

  @NonNull
  public final UserProfileEditItemBinding genderLayout;

  /**
   * Unlike the other fields whose names end in Layout, this one is a plain RelativeLayout with no
   * nested binding.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final UserProfileEditItemBinding nickLayout;

  @NonNull
  public final UserProfileEditItemBinding phoneLayout;

  @NonNull
  public final UserProfileEditItemBinding signatureLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HeadImageView userHead;

  private UserProfileSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull UserProfileEditItemBinding birthLayout,
      @NonNull UserProfileEditItemBinding emailLayout,
      @NonNull UserProfileEditItemBinding genderLayout, @NonNull RelativeLayout headLayout,
      @NonNull UserProfileEditItemBinding nickLayout,
      @NonNull UserProfileEditItemBinding phoneLayout,
      @NonNull UserProfileEditItemBinding signatureLayout, @NonNull Toolbar toolbar,
      @NonNull HeadImageView userHead) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.birthLayout = birthLayout;
    this.emailLayout = emailLayout;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.signatureLayout = signatureLayout;
    this.toolbar = toolbar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birth_layout;
      // Looked up as a plain View, because only the include's root is needed at this step; the
      // row's typed children come from the nested bind that follows.
      View birthLayout = rootView.findViewById(id);
      if (birthLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept, and the raw view is not stored. The nested bind runs
      // right after this lookup, before email_layout is checked.
      UserProfileEditItemBinding binding_birthLayout = UserProfileEditItemBinding.bind(birthLayout);

      id = R.id.email_layout;
      View emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding binding_emailLayout = UserProfileEditItemBinding.bind(emailLayout);

      id = R.id.gender_layout;
      View genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding binding_genderLayout = UserProfileEditItemBinding.bind(genderLayout);

      id = R.id.head_layout;
      // head_layout gets no nested bind. If a view of another class has this id, the assignment
      // throws ClassCastException.
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      View nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding binding_nickLayout = UserProfileEditItemBinding.bind(nickLayout);

      id = R.id.phone_layout;
      View phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding binding_phoneLayout = UserProfileEditItemBinding.bind(phoneLayout);

      id = R.id.signature_layout;
      View signatureLayout = rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding binding_signatureLayout = UserProfileEditItemBinding.bind(signatureLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_head;
      HeadImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw include views, in the same order
      // as the fields.
      return new UserProfileSetBinding((LinearLayout) rootView, appBarLayout, binding_birthLayout,
          binding_emailLayout, binding_genderLayout, headLayout, binding_nickLayout,
          binding_phoneLayout, binding_signatureLayout, toolbar, userHead);
    }
    // Example: with gender_layout missing, app_bar_layout, birth_layout and email_layout have been
    // found and their nested binds have run, then the break fires and the message names
    // gender_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
