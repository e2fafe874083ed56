/*
 * Binds the web view layout, exposing its root LinearLayout and the single WebView found under it.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks that the
 * WebView exists before returning the binding, and otherwise throws a NullPointerException naming
 * its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from the view with ID webview; it is never null after bind returns.
   */
  @NonNull
  public final WebView webView;

  private WebViewBinding2(@NonNull LinearLayout root, @NonNull WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root is attached at most once, by the branch
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by name.
    int id;
    // If no view with ID webview is found, the break skips the constructor, and the message names
    // webview.
    missingId: {
      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // WebView was found.
      return new WebViewBinding2((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
