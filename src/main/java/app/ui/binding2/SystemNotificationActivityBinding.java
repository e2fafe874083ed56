/*
 * Wraps the system_notification_message_activity layout in typed fields for an app bar, a toolbar,
 * a FrameLayout and a MessageListView. inflate builds the hierarchy and calls bind. bind checks
 * four ids in order, reuses the root as container, and throws with the first missing id's name.
 * The root and container refer to one LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SystemNotificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not found by id; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final Toolbar toolbar;

  private SystemNotificationActivityBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout container,
      @NonNull FrameLayout listContainer, @NonNull MessageListView messageListView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.listContainer = listContainer;
    this.messageListView = messageListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.system_notification_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // app_bar_layout is checked before the root is cast, so a missing app bar is reported even
      // when the root has the wrong type.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The root cast above has already run at this point, so a root that is not a LinearLayout
      // fails with ClassCastException even when this id or a later one is missing.
      id = R.id.message_activity_list_view_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // container fills both the root and the container parameters, which is why getRoot() and the
      // container field return the same view.
      return new SystemNotificationActivityBinding(container, appBarLayout, container,
          listContainer, messageListView, toolbar);
    }
    // id keeps the value set just before the failed lookup; a missing toolbar, for example, yields
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
