/*
 * Binds the three texts of an included title bar to typed fields, for the screen bindings that
 * wrap an include. bind takes the include's root view and looks up the left, right and centre
 * texts in that order. It throws NullPointerException naming the first id that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The title bar included in a screen's layout (include_title): titleBar and getRoot() are its
 * LinearLayout root, with the left, centre and right texts.
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleText;

  private TitleBinding(@NonNull LinearLayout titleBar, @NonNull TextView titleLeft,
      @NonNull TextView titleRight, @NonNull TextView titleText) {
    this.titleBar = titleBar;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return titleBar;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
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

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // titleBar is the passed root itself, not a child lookup, so that root must be a
      // LinearLayout or the cast throws.
      return new TitleBinding((LinearLayout) rootView, titleLeft, titleRight, titleText);
    }
    // Turns the id into its resource name, so the message says which title child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
