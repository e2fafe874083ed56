package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsalor.R;

/**
 * Binding for R.layout.chat_room_message_tab, which has no child views to look up.
 */
public final class ChatRoomMessageTabBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final LinearLayout container;

  private ChatRoomMessageTabBinding(@h0 LinearLayout root, @h0 LinearLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static ChatRoomMessageTabBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static ChatRoomMessageTabBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.chat_room_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static ChatRoomMessageTabBinding bind(@h0 View rootView) {
    // With no lookup that could fail, a null root is rejected here with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the container.
    LinearLayout container = (LinearLayout) rootView;
    return new ChatRoomMessageTabBinding((LinearLayout) rootView, container);
  }
}
