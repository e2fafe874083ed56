/*
 * Wraps the chat_room_tab layout so callers reach its root LinearLayout through a typed object.
 * inflate builds the view tree and passes it to bind, which checks for null and casts the root.
 * The root and the content field end up as the same view, so code may use either one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ChatRoomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  private ChatRoomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.root = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: content is the root itself, so a root that is not a
    // LinearLayout fails with ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new ChatRoomTabBinding((LinearLayout) rootView, content);
  }
}
