package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;

import com.torsalor.R;

/**
 * Binds amap_marker_window_info: title and snippet TextViews under a LinearLayout root.
 */
public final class MarkerWindowInfoBinding implements c_2 {

  @h0
  private final LinearLayout rootView;

  @h0
  public final TextView snippet;

  @h0
  public final TextView title;

  private MarkerWindowInfoBinding(@h0 LinearLayout rootView, @h0 TextView snippet,
      @h0 TextView title) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return rootView;
  }

  @h0
  public static MarkerWindowInfoBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static MarkerWindowInfoBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.amap_marker_window_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static MarkerWindowInfoBinding bind(@h0 View rootView) {
    int id;
    // snippet is looked up first, so when both views are missing, snippet is the one reported.
    missingId: {
      id = R.id.snippet;
      TextView snippet = rootView.findViewById(R.id.snippet);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MarkerWindowInfoBinding((LinearLayout) rootView, snippet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
