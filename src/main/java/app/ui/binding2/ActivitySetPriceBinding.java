/*
 * Binds the activity_setprice layout to four views: two clickable texts, an input and a title.
 * Callers get an instance from inflate, which inflates and then calls bind, or from bind on an
 * existing root. bind returns a binding only when all four ids resolve, and otherwise throws
 * naming the first that did not.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivitySetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonLeft and buttonRight come from ids button_left and button_right and are typed as
   * TextView, so click handling is attached to a text view.
   */
  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  private ActivitySetPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLeft,
      @NonNull TextView buttonRight, @NonNull EditText input, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is decided below, so inflate here
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_setprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPriceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Order is button_left, button_right, input, title. If both input and title are missing, the
    // exception names input because it is checked first.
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

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. buttonLeft, buttonRight and title are
      // all TextViews, so swapping them would still compile but bind the wrong views.
      return new ActivitySetPriceBinding((LinearLayout) rootView, buttonLeft, buttonRight, input,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example ending in :id/title
    // when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
