/*
 * Wraps the chat_room_message_tab layout, whose only exposed view is its own LinearLayout root.
 * inflate builds it unattached, optionally adds it to the parent, and passes it to bind.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsalor.R;

public final class ChatRoomMessageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root; bind sets it with a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout container;

  private ChatRoomMessageTabBinding(@NonNull LinearLayout root, @NonNull LinearLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageTabBinding bind(@NonNull View rootView) {
    // No child is looked up, so this null test and the cast below are the only ways bind can fail.
    // A null root gives a NullPointerException naming rootView, and a root that is not a
    // LinearLayout gives a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the container.
    LinearLayout container = (LinearLayout) rootView;
    return new ChatRoomMessageTabBinding((LinearLayout) rootView, container);
  }
}
