/*
 * Binds the activity_okreadme_webview layout, a LinearLayout with two TextView buttons and a
 * WebView, to final fields. inflate builds the layout and passes its root to bind. bind finds
 * button_left, button_right and webview in that order and builds the binding only if all three
 * exist; otherwise it throws with the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OkReadmeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final WebView webView;

  private OkReadmeWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLeft,
      @NonNull TextView buttonRight, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkReadmeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkReadmeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, so the addView below and bind both work
    // on that root rather than on parent.
    View root = inflater.inflate(R.layout.activity_okreadme_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkReadmeWebviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_left;
      TextView buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is looked up last, so a layout missing both it and a button reports the
      // button.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new OkReadmeWebviewBinding((LinearLayout) rootView, buttonLeft, buttonRight, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id that stopped the search, in the package:type/entry form from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
