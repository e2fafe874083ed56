/*
 * Wraps the include_mind3 layout, a LinearLayout root with four TextViews held as col, comment,
 * like and unlike. Callers either inflate a fresh copy through inflate or pass an existing tree to
 * bind. Either way, bind searches from the given root, so it must be the root of that layout and
 * not a parent above it, or the cast fails.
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

public final class IncludeMind3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView col;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView unlike;

  private IncludeMind3Binding(@NonNull LinearLayout rootView, @NonNull TextView col,
      @NonNull TextView comment, @NonNull TextView like, @NonNull TextView unlike) {
    this.rootView = rootView;
    this.col = col;
    this.comment = comment;
    this.like = like;
    this.unlike = unlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMind3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMind3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_mind3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMind3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The order is col, comment, like, unlike; when views are absent, id is left at the first one
    // missing, and only that one is reported.
    missingId: {
      id = R.id.col;
      TextView col = rootView.findViewById(id);
      if (col == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.unlike;
      TextView unlike = rootView.findViewById(id);
      if (unlike == null) {
        break missingId;
      }

      // The four TextViews are passed by position, so their order must match the constructor
      // parameters exactly. The compiler cannot catch a swap here.
      return new IncludeMind3Binding((LinearLayout) rootView, col, comment, like, unlike);
    }
    // The message carries the resource name for id, taken from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
