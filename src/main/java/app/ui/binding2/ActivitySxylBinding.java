/*
 * Binds the activity_sxyl layout, whose root is a FrameLayout, to two typed fields: an ImageView
 * from the back id and a WebView from the webview id. bind resolves them in that order and fails
 * on the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivitySxylBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final WebView webView;

  private ActivitySxylBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backView = backView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never lets the inflater attach; when attachToParent is true the root is added to
   * parent here, so parent must not be null then.
   */
  @NonNull
  public static ActivitySxylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sxyl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds both ids, not only on a freshly inflated one.
   */
  @NonNull
  public static ActivitySxylBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the root view itself to be a FrameLayout, not
      // just to contain one.
      return new ActivitySxylBinding((FrameLayout) rootView, backView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
