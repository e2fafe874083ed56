/*
 * Wraps the chat_room_activity layout in a ViewBinding that exposes only its root, which must be a
 * LinearLayout. Both inflate overloads end in bind, which checks for null and casts the view
 * without looking up any child views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ChatRoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ChatRoomActivityBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the view is added in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatRoomActivityBinding((LinearLayout) rootView);
  }
}
