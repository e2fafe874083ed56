/*
 * Binds the LinearLayout root of R.layout.view_wd_page to a TextView under R.id.button and a
 * WebView under R.id.webview. inflate builds the tree and defers to bind. bind checks button and
 * then webview, and throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class WdPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView even though its id is button; bind casts the lookup to TextView, which a
   * Button also satisfies.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final WebView webView;

  private WdPageBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; it is added below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_wd_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdPageBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException.
      return new WdPageBinding((LinearLayout) rootView, button, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
