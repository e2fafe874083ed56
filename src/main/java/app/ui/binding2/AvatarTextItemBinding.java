/*
 * Wraps the item_sjh layout, exposing its avatar ImageView and text TextView under a LinearLayout
 * root. inflate builds the layout without attaching it, adds it to the parent itself only when
 * asked, and passes the root to bind. bind looks both children up by id and throws naming the
 * first one missing.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class AvatarTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView text;

  private AvatarTextItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull TextView text) {
    this.root = root;
    this.avatar = avatar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root, which bind must receive; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_sjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTextItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // avatar is checked before text, so when both are absent the message names avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // differs.
      return new AvatarTextItemBinding((LinearLayout) rootView, avatar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
