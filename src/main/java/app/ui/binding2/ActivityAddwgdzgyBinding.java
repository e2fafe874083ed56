/*
 * Wraps the inflated activity_addwgdzgy layout, whose LinearLayout root holds a WebView, two
 * TextViews, a LinearLayout and a FrameLayout, and exposes each child as a public final field.
 * Both inflate overloads build the tree and end in bind, and bind can also be called on a tree
 * that already exists. bind checks that every required child is present before the private
 * constructor runs, so a returned binding never holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityAddwgdzgyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final FrameLayout buttonRightGroup;

  @NonNull
  public final WebView webview;

  private ActivityAddwgdzgyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TextView buttonLeft,
      @NonNull TextView buttonRight, @NonNull FrameLayout buttonRightGroup,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.buttonRightGroup = buttonRightGroup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddwgdzgyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddwgdzgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build matching
    // LayoutParams, and the add happens in the explicit step below. Passing attachToParent as true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addwgdzgy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddwgdzgyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // missingId labels a block. Any break skips the return and falls through to the shared
    // exception path after the block. The label does not clash with the later String of the same
    // name because labels have their own namespace.
    missingId: {
      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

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

      id = R.id.button_right_group;
      FrameLayout buttonRightGroup = rootView.findViewById(id);
      if (buttonRightGroup == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout. Binding any other
      // root throws ClassCastException here.
      return new ActivityAddwgdzgyBinding((LinearLayout) rootView, buttonGroup, buttonLeft,
          buttonRight, buttonRightGroup, webview);
    }
    // id still holds the lookup that failed. For example, if both button_left and webview are
    // absent, the block exits at button_left and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
