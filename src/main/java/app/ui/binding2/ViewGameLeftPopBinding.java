/*
 * Binds the view_game_left_pop layout, whose FrameLayout root is exposed twice: once through
 * getRoot and once as the popLayout field. The inflate overloads build the tree and then call
 * bind. bind casts the root before any lookup, checks four child ids in order, and throws with the
 * first missing id's resource name; otherwise it builds the holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewGameLeftPopBinding implements ViewBinding {
  /**
   * The same object as popLayout, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Because this is the root itself, changing its visibility or layout parameters affects the
   * whole inflated view.
   */
  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final TextView popContent;

  @NonNull
  public final ImageView popImage;

  @NonNull
  public final ScrollView popScroll;

  /**
   * The first two parameters receive the same reference from bind. Both are FrameLayouts, so their
   * order does not change the result.
   */
  private ViewGameLeftPopBinding(@NonNull FrameLayout root, @NonNull FrameLayout popLayout,
      @NonNull TextView popClose, @NonNull TextView popContent, @NonNull ImageView popImage,
      @NonNull ScrollView popScroll) {
    this.root = root;
    this.popLayout = popLayout;
    this.popClose = popClose;
    this.popContent = popContent;
    this.popImage = popImage;
    this.popScroll = popScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGameLeftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameLeftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout parameters.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_left_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameLeftPopBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as popLayout
    FrameLayout popLayout = (FrameLayout) rootView;

    // The cast above runs before this block, so a root that is not a FrameLayout fails with
    // ClassCastException even when all child ids are present.
    int id;
    missingId: {
      id = R.id.pop_close;
      TextView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_content;
      TextView popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.pop_image;
      ImageView popImage = rootView.findViewById(id);
      if (popImage == null) {
        break missingId;
      }

      // The layout id is pop_scoll, and its view is stored in the popScroll field.
      id = R.id.pop_scoll;
      ScrollView popScoll = rootView.findViewById(id);
      if (popScoll == null) {
        break missingId;
      }

      // popLayout is passed twice, filling both root and popLayout with one object.
      return new ViewGameLeftPopBinding(popLayout, popLayout, popClose, popContent,
          popImage, popScoll);
    }
    // Reached only through a break, when id still holds the first id that was not found. Its
    // resource name is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
