package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Binding for R.layout.item_sjh; avatar and text are non-null once bind returns.
 */
public final class AvatarTextItemBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final ImageView avatar;

  @h0
  public final TextView text;

  private AvatarTextItemBinding(@h0 LinearLayout root, @h0 ImageView avatar,
      @h0 TextView text) {
    this.root = root;
    this.avatar = avatar;
    this.text = text;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static AvatarTextItemBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static AvatarTextItemBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root the inflated view that bind casts; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static AvatarTextItemBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // avatar is checked first, so if both are missing only avatar is named.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the top view must be a LinearLayout.
      return new AvatarTextItemBinding((LinearLayout) rootView, avatar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
