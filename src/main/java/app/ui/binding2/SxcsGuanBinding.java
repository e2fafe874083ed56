/*
 * Binds the FrameLayout root of R.layout.activity_sxcs_guan to two ImageViews under R.id.back and
 * R.id.ce and a WebView under R.id.webview. Both inflate overloads end in bind. bind checks those
 * ids in that order and either builds the holder or throws a NullPointerException naming the first
 * id it could not find.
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

public final class SxcsGuanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.ce; the field name adds an Icon suffix that the id lacks.
   */
  @NonNull
  public final ImageView ceIcon;

  @NonNull
  public final WebView webView;

  private SxcsGuanBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ceIcon, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.ceIcon = ceIcon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxcsGuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxcsGuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sxcs_guan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxcsGuanBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Reached only if R.id.back was found. If R.id.ce is absent, id stays at R.id.ce and the
      // exception names it.
      id = R.id.ce;
      ImageView ceIcon = (ImageView) rootView.findViewById(id);
      if (ceIcon == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new SxcsGuanBinding((FrameLayout) rootView, back, ceIcon, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
