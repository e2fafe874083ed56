/*
 * Binds the message_info_activity layout: a LinearLayout root with an app bar, a toolbar and three
 * sections kept as plain Views. inflate passes the tree to bind, which finds the five IDs in order
 * and throws a NullPointerException naming the first absent one. Callers use the typed fields
 * instead of repeating findViewById.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MessageInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Kept as a plain View with no nested binding, so views inside it must be looked up by the
   * caller. The same holds for toggleLayout and userLayout.
   */
  @NonNull
  public final View createTeamLayout;

  @NonNull
  public final View toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View userLayout;

  private MessageInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View createTeamLayout,
      @NonNull View toggleLayout, @NonNull Toolbar toolbar, @NonNull View userLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.createTeamLayout = createTeamLayout;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the parent, if any, supplies only layout parameters until
    // the addView below attaches the view.
    View root = inflater.inflate(R.layout.message_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The AppBarLayout type is inferred from the assignment; a view of another class under
      // app_bar_layout throws ClassCastException here.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.create_team_layout;
      View createTeamLayout = rootView.findViewById(id);
      if (createTeamLayout == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      View toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the androidx appcompat Toolbar, so the view under this ID must be that class
      // for the inferred cast to succeed.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_layout;
      View userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new MessageInfoActivityBinding((LinearLayout) rootView, appBarLayout,
          createTeamLayout, toggleLayout, toolbar, userLayout);
    }
    // Names the ID of the first failed lookup, for example toggle_layout when the app bar, the
    // create-team section and the toolbar are present but that view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
