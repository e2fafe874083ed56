/*
 * Binds the view_share layout to five TextView fields under a LinearLayout root. inflate builds
 * the view tree and hands it to bind, which finds each TextView by id and returns the binding, or
 * throws naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewShareBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView p2p;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView wechat;

  private ViewShareBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView group, @NonNull TextView p2p, @NonNull TextView timeline,
      @NonNull TextView wechat) {
    this.root = root;
    this.cancel = cancel;
    this.group = group;
    this.p2p = p2p;
    this.timeline = timeline;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to derive the root's layout params; the root is added
    // afterwards when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order from cancel to the last TextView; if p2p and the final id
    // were both missing, the message would name p2p, since the first break ends the search.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.p2p;
      TextView p2p = rootView.findViewById(id);
      if (p2p == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ViewShareBinding((LinearLayout) rootView, cancel, group, p2p, timeline, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
