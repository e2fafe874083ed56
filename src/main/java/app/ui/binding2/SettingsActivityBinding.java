/*
 * Binds the settings_activity layout to typed fields for the app bar, the settings list view and
 * the toolbar. Each inflate overload inflates the layout and returns the result of bind. bind
 * looks up the three ids in that order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes through bind with all three views already checked.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView listView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only contributes layout params. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The field is named listView, but its id is settings_listview. Keep the two in step when
      // renaming either one.
      id = R.id.settings_listview;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or bind throws
      // ClassCastException.
      return new SettingsActivityBinding((LinearLayout) rootView, appBarLayout, listView, toolbar);
    }
    // id still holds the lookup that failed. For example, with the app bar present and the list
    // missing, the message names R.id.settings_listview and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
