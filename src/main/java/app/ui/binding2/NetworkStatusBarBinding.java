/*
 * Binds the network_status_bar layout: a LinearLayout root with a status description label and
 * left and right title texts. inflate creates the root unattached, attaches it only when asked,
 * and passes it to bind. bind looks up the three text children by id, reuses the root itself as
 * container, and throws on the first missing child.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class NetworkStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView statusDescLabel;

  /**
   * Refers to the same object as root. bind fills it from a cast, so it can never be the cause of
   * a missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  private NetworkStatusBarBinding(@NonNull LinearLayout root,
      @NonNull TextView statusDescLabel, @NonNull LinearLayout container,
      @NonNull TextView titleLeft, @NonNull TextView titleRight) {
    this.root = root;
    this.statusDescLabel = statusDescLabel;
    this.container = container;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the bar's own root, which bind requires; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id changes only at the lookups. The container step between them leaves id at
    // status_desc_label, which is harmless because that step cannot break out. A missing
    // title_left or title_right is reported under its own id.
    missingId: {
      id = R.id.status_desc_label;
      TextView statusDescLabel = rootView.findViewById(id);
      if (statusDescLabel == null) {
        break missingId;
      }

      // The root view is also the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      return new NetworkStatusBarBinding((LinearLayout) rootView, statusDescLabel, container,
          titleLeft, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
