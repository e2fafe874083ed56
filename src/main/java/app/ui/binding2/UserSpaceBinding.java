/*
 * Binds the activity_userspace layout, whose FrameLayout root holds one required LRecyclerView
 * named list. inflate and inflateWithParent inflate without attaching and then pass the root to
 * bind, which looks up that single child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class UserSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LRecyclerView list;

  private UserSpaceBinding(@NonNull FrameLayout rootView, @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static UserSpaceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_userspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSpaceBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed. The missing-view message is built from
    // R.id.list directly.
    LRecyclerView list = rootView.findViewById(R.id.list);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new UserSpaceBinding((FrameLayout) rootView, list);
  }
}
