/*
 * Gives typed access to the views of the chat_rooms layout. inflate builds the view tree and hands
 * its root to bind. bind finds the grid view and loading frame by ID and passes them, with the
 * root, to the private constructor. The root is kept twice, as rootLayout (returned by getRoot)
 * and as the public container field, so both refer to the same RelativeLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.nim.uikit.common.ui.ptr.PullToRefreshGridView;
import com.torsalor.R;

public final class ChatRoomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final PullToRefreshGridView gridView;

  @NonNull
  public final View loadingFrame;

  @NonNull
  public final RelativeLayout container;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ChatRoomsBinding(@NonNull RelativeLayout rootLayout, @NonNull PullToRefreshGridView gridView,
      @NonNull View loadingFrame, @NonNull RelativeLayout container) {
    this.rootLayout = rootLayout;
    this.gridView = gridView;
    this.loadingFrame = loadingFrame;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while leaving the add to the step below. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.chat_room_grid_view;
      PullToRefreshGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.contact_loading_frame;
      View loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      // No lookup is done for container. It is the root itself, so bind fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ChatRoomsBinding((RelativeLayout) rootView, gridView, loadingFrame, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
