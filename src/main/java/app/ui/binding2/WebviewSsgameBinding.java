/*
 * Binds the activity_webview_ssgame layout, whose FrameLayout root holds a back ImageView and a
 * WebView. inflate creates the view tree and defers to bind. bind finds back first, then webview,
 * and throws a NullPointerException naming the first ID that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WebviewSsgameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webview;

  private WebviewSsgameBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull WebView webview) {
    this.root = rootView;
    this.back = back;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewSsgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewSsgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation. Attaching is done separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_ssgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewSsgameBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // id is set before each lookup. If back is missing, webview is never searched, and the error
    // names back.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both children are found. The root must still be a FrameLayout for the
      // cast to succeed.
      return new WebviewSsgameBinding((FrameLayout) rootView, back, webview);
    }
    // Turns the failed integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
