/*
 * Gives typed access to the chat room tab layout: inflate builds the view tree and hands its root
 * to bind, which looks up the title label and throws if it is missing, so a returned instance
 * always holds both views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ChatRoomTabBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitleLabel;

  private ChatRoomTabBinding2(@NonNull LinearLayout rootView, @NonNull TextView tabTitleLabel) {
    this.rootView = rootView;
    this.tabTitleLabel = tabTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTabBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTabBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, which names the id last stored in id.
    missingId: {
      id = R.id.tab_title_label;
      TextView tabTitleLabel = rootView.findViewById(id);
      if (tabTitleLabel == null) {
        break missingId;
      }

      return new ChatRoomTabBinding2((LinearLayout) rootView, tabTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
