/*
 * Wraps the no_disturb_activity layout: a LinearLayout root holding a Material AppBarLayout, an
 * androidx Toolbar and a ListView. inflate builds the tree and bind finds each of the three
 * children by id, throwing with the first absent id's name if any is not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

public final class NoDisturbActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView noDisturbList;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A layout that declares
   * the framework class under this id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private NoDisturbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView noDisturbList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noDisturbList = noDisturbList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.no_disturb_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDisturbActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run app_bar_layout, no_disturb_list, toolbar. id is reassigned before each one, so
    // the exception names the first absent view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.no_disturb_list;
      ListView noDisturbList = rootView.findViewById(id);
      if (noDisturbList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NoDisturbActivityBinding((LinearLayout) rootView, appBarLayout, noDisturbList,
          toolbar);
    }
    // Only the breaks above reach this line, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
