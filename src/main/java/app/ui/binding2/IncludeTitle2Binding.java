/*
 * Binds the include_title2 layout: a LinearLayout root plus four TextViews found by ID beneath it.
 * inflate passes the new tree to bind, which exposes the root publicly as container and throws a
 * NullPointerException naming the first missing title view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IncludeTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. It is the public handle on the root besides getRoot,
   * because no ID lookup is done for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleSubRight;

  @NonNull
  public final TextView titleText;

  private IncludeTitle2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull TextView titleSubRight,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleSubRight = titleSubRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any title ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Order of lookups decides the reported ID: if title_left and title_text are both missing,
      // only title_left appears in the message.
      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_sub_right;
      TextView titleSubRight = rootView.findViewById(id);
      if (titleSubRight == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeTitle2Binding((LinearLayout) rootView, container, titleLeft, titleRight,
          titleSubRight, titleText);
    }
    // Converts the ID of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
