/*
 * Binds the view_game_middle_countdown layout, whose FrameLayout root holds a countdown text view.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up the countdown
 * text and also stores the root a second time as the container field. Only the countdown text can
 * be missing, and a missing text produces a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewGameMiddleCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownText;

  /**
   * Refers to the same object as rootView, so changes made through container also affect
   * getRoot().
   */
  @NonNull
  public final FrameLayout container;

  private ViewGameMiddleCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countdownText, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameMiddleCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameMiddleCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. With
    // attachToParent set to true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_game_middle_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameMiddleCountdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The field is named countdownText, while its id is countdowntext, all in lower case.
      id = R.id.countdowntext;
      TextView countdownText = (TextView) rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      FrameLayout container = (FrameLayout) rootView;

      // Both the root and container are the same cast of rootView. The layout's top view must
      // therefore be a FrameLayout, or a ClassCastException is thrown.
      return new ViewGameMiddleCountdownBinding((FrameLayout) rootView, countdownText, container);
    }
    // Only the countdown lookup can break out of the block, so the message always names
    // R.id.countdowntext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
