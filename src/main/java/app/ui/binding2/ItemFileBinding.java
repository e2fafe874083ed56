/*
 * Binds the item_file layout, rooted at a LinearLayout, to four typed children: a CheckBox, two
 * TextViews and an ImageView. inflate builds the tree and bind resolves cb, filename, link and
 * time in that order, returning the binding only when all four exist.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id cb, so the field name and the id differ.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView filenameView;

  @NonNull
  public final ImageView linkView;

  @NonNull
  public final TextView timeView;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView filenameView, @NonNull ImageView linkView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.filenameView = filenameView;
    this.linkView = linkView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when a parent is given, so a caller passing a parent
   * with false still gets the root's layout params generated from that parent without adding it.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Leaving the block by break skips the constructor; e.g. if link is missing, id equals
    // R.id.link and time is not searched.
    missingId: {
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filenameView = rootView.findViewById(id);
      if (filenameView == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemFileBinding((LinearLayout) rootView, checkBox, filenameView, linkView,
          timeView);
    }
    // Resolving the id to its name makes the message identify the layout entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
