/*
 * Inflates the nim_message_item_rts layout straight into a required parent and binds against that
 * parent. As a result, the binding's root is the parent itself, not a separate view. The only
 * child it exposes is the rts_text TextView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class NimMessageItemRtsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rtsText;

  private NimMessageItemRtsBinding(@NonNull View rootView, @NonNull TextView rtsText) {
    this.rootView = rootView;
    this.rtsText = rtsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemRtsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name as the message, before inflate or bind touch the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views into parent. Its return value is
    // ignored, and the lookup runs on parent, so rts_text is searched among all of parent's
    // descendants.
    inflater.inflate(R.layout.nim_message_item_rts, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemRtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rts_text;
      TextView rtsText = rootView.findViewById(id);
      if (rtsText == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new NimMessageItemRtsBinding(rootView, rtsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
