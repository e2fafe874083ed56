/*
 * Gives typed access to the include_groupgood layout: an image, five text views and the
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind checks the children
 * by ID and gives them to the private constructor. The root is stored both as rootLayout, returned
 * by getRoot, and as the public container field, so the two always refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class GroupGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView p1Text;

  @NonNull
  public final TextView p2Text;

  @NonNull
  public final TextView p3Text;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private GroupGoodBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
      @NonNull ImageView imageView, @NonNull TextView p1Text, @NonNull TextView p2Text,
      @NonNull TextView p3Text, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.imageView = imageView;
    this.p1Text = p1Text;
    this.p2Text = p2Text;
    this.p3Text = p3Text;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters that fit
    // that parent. The addView call below then attaches it only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_groupgood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupGoodBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      // container comes from the root itself, cast before any child lookup. A root of another type
      // throws ClassCastException even when every child exists.
      LinearLayout container = (LinearLayout) rootView;

      // Because container needs no search, checking starts at image and ends at title. A layout
      // lacking both status and title reports only status.
      id = R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1Text = rootView.findViewById(id);
      if (p1Text == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2Text = rootView.findViewById(id);
      if (p2Text == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3Text = rootView.findViewById(id);
      if (p3Text == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view: one becomes rootLayout and the
      // other container.
      return new GroupGoodBinding((LinearLayout) rootView, container, imageView, p1Text, p2Text,
          p3Text, statusText, titleText);
    }
    // The ID left from the failed step is turned into its resource name, such as one ending in
    // id/p2. An ID with no matching resource would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
