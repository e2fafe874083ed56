/*
 * Wraps the video_call_peer_close_cameral layout, whose root is itself a single TextView. Because
 * there are no children to look up, bind only casts the root, and both getRoot and the text field
 * return that same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsalor.R;

public final class PeerCloseCameraBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final TextView root;

  @androidx.annotation.NonNull
  public final TextView text;

  private PeerCloseCameraBinding(@androidx.annotation.NonNull TextView root,
      @androidx.annotation.NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PeerCloseCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PeerCloseCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_call_peer_close_cameral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PeerCloseCameraBinding bind(@androidx.annotation.NonNull View rootView) {
    // Checks the argument directly instead of looking up ids; the NullPointerException carries
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the given view is not a TextView. text and root end up
    // as the same object.
    TextView textView = (TextView) rootView;

    return new PeerCloseCameraBinding((TextView) rootView, textView);
  }
}
