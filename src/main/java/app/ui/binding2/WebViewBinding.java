package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.torsalor.R;

/**
 * Binding for R.layout.activity_webview2, whose top view must be a FrameLayout.
 */
public final class WebViewBinding implements c_2 {
  @h0
  private final FrameLayout root;

  @h0
  public final WebView webView;

  private WebViewBinding(@h0 FrameLayout root, @h0 WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @h0
  public FrameLayout getRoot() {
    return root;
  }

  @h0
  public static WebViewBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static WebViewBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand keeps root the inflated view rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static WebViewBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.webview;
      // This is the only required view; if it is absent, the exception names it through id.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
