/*
 * Wraps the LinearLayout root of R.layout.nim_message_item_rp with typed references to its desc,
 * info_group, tip and title children. inflate builds the tree and defers to bind, which looks up
 * the children in that order and throws a NullPointerException naming the first missing id. The
 * root is exposed twice, privately through getRoot and publicly as rootView1, and both point to
 * the same object.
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

public final class MessageItemRpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout infoGroup;

  /**
   * Same object as the private rootView; it is taken from the bound root directly rather than
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private MessageItemRpBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout infoGroup, @NonNull LinearLayout rootView1, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.infoGroup = infoGroup;
    this.rootView1 = rootView1;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.nim_message_item_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemRpBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.info_group;
      LinearLayout infoGroup = (LinearLayout) rootView.findViewById(id);
      if (infoGroup == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged and no break can happen here. The cast
      // still runs before tip and title are checked, so a root that is not a LinearLayout throws
      // ClassCastException even when tip is also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MessageItemRpBinding((LinearLayout) rootView, desc, infoGroup, rootView1, tip,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
