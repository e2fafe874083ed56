/*
 * Binds the view_zhiwusel layout and exposes an avatar image, a check box and a text view. Both
 * inflate overloads end in bind. bind looks the three children up by id in order and throws with
 * the first missing id's resource name. The root must be a LinearLayout for the final cast to
 * succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private SelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CheckBox checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached afterwards by addView, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_zhiwusel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error names the view that was absent.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The view under cb must be a CheckBox. Any other view class under that id throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when avatar, cb and text are all found.
      return new SelectItemBinding((LinearLayout) rootView, avatar, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
