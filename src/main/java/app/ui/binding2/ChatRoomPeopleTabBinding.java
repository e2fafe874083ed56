/*
 * Wraps the chat-room people tab layout, whose only bound view is its own root LinearLayout.
 * inflate builds the tree and passes it to bind, which does no child lookups and only checks and
 * casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatRoomPeopleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final LinearLayout content;

  private ChatRoomPeopleTabBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_people_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomPeopleTabBinding bind(@NonNull View rootView) {
    // Casting null gives null rather than failing, so without this check a binding with null
    // fields would be returned; the check fails early instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;
    return new ChatRoomPeopleTabBinding((LinearLayout) rootView, content);
  }
}
