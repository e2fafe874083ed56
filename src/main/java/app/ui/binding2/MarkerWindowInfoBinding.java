/*
 * Gives typed access to a LinearLayout root holding two text views, snippet and title. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves both views by ID and
 * throws naming the first missing one; otherwise it builds the holder.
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

public final class MarkerWindowInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private MarkerWindowInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView snippet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWindowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWindowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; when attachToParent is true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.amap_marker_window_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWindowInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // snippet is checked before title, so if both are missing the message names snippet.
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

      return new MarkerWindowInfoBinding((LinearLayout) rootView, snippet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
