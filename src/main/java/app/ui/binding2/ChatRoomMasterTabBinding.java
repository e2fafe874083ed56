/*
 * Wraps the chat_room_master_tab layout, whose root view is itself the single exposed
 * LinearLayout, so tab and getRoot() return the same object; inflate and inflateWithParent both
 * end in bind.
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

public final class ChatRoomMasterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tab;

  private ChatRoomMasterTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_master_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMasterTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the tab. The cast throws ClassCastException if
    // the layout's root is not a LinearLayout.
    LinearLayout tab = (LinearLayout) rootView;

    return new ChatRoomMasterTabBinding((LinearLayout) rootView, tab);
  }
}
