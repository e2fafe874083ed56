package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Binding for R.layout.network_status_bar; container and root are the same LinearLayout.
 */
public final class NetworkStatusBarBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final TextView statusDescLabel;

  @h0
  public final LinearLayout container;

  @h0
  public final TextView titleLeft;

  @h0
  public final TextView titleRight;

  private NetworkStatusBarBinding(@h0 LinearLayout root,
      @h0 TextView statusDescLabel, @h0 LinearLayout container,
      @h0 TextView titleLeft, @h0 TextView titleRight) {
    this.root = root;
    this.statusDescLabel = statusDescLabel;
    this.container = container;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static NetworkStatusBarBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static NetworkStatusBarBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root the inflated view that bind casts; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static NetworkStatusBarBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so its absence is reported before the root's type is ever
      // checked.
      id = R.id.status_desc_label;
      TextView statusDescLabel = rootView.findViewById(id);
      if (statusDescLabel == null) {
        break missingId;
      }

      // The root view is also the container.
      LinearLayout container = (LinearLayout) rootView;

      // By here the root has already been cast, so a top view that is not a LinearLayout throws
      // ClassCastException before a missing title_left or title_right can be reported.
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
