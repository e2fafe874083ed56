/*
 * Binds the black_list_activity layout to typed fields for the app bar, the list view, an included
 * notify bar and the toolbar. The inflate overloads inflate the layout and hand the root to bind,
 * which checks each id in that order. The notify bar is stored as a NetworkStatusBarBinding rather
 * than as a plain view, so callers reach its children through that object. The first missing id
 * ends bind with a NullPointerException that names that resource.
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

public final class BlackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView blackListView;

  /**
   * Holds the binding of the included notify bar, not the view itself. Use notifyBar.getRoot() for
   * the view.
   */
  @NonNull
  public final NetworkStatusBarBinding notifyBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BlackListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView blackListView,
      @NonNull NetworkStatusBarBinding notifyBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blackListView = blackListView;
    this.notifyBar = notifyBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, and the parent only shapes the layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.black_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.black_list_view;
      ListView blackListView = (ListView) rootView.findViewById(id);
      if (blackListView == null) {
        break missingId;
      }

      id = R.id.notify_bar;
      // Fetched as a plain View, because the notify bar's own binding class reads its children.
      View notifyBar = rootView.findViewById(id);
      if (notifyBar == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the notify bar's bind is called even when the toolbar
      // later turns out to be missing.
      NetworkStatusBarBinding binding_notifyBar = NetworkStatusBarBinding.bind(notifyBar);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BlackListActivityBinding((LinearLayout) rootView, appBarLayout, blackListView,
          binding_notifyBar, toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if the app bar
    // is found but the list is not, the message names R.id.black_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
