/*
 * Holds the include_mind2 layout, a FrameLayout root with one TextView under the id content.
 * inflate creates and optionally attaches the tree, then bind finds content and returns the
 * holder, or throws NullPointerException with the missing id's name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class MindIncludeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout root;

  @androidx.annotation.NonNull
  public final TextView content;

  private MindIncludeBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull TextView content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MindIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MindIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added to it by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_mind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MindIncludeBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if bind is given a view of another
      // type.
      return new MindIncludeBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
