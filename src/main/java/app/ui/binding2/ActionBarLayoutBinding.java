/*
 * Gives typed access to an inflated action-bar layout: a RelativeLayout root with two image views,
 * a linear back area and a title text. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by ID in a fixed order and throws naming the first one not
 * found; otherwise it builds a holder whose fields never change afterwards.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActionBarLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final LinearLayout back;

  /**
   * Not looked up by ID: bind fills it with the root itself, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ActionBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull LinearLayout back, @NonNull RelativeLayout container, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.back = back;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params for the root and does not receive
    // it; attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the missing view, and
    // the throw after this block reports that ID.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = rootView.findViewById(R.id.arrow_left);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not through the
      // missing-ID path.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActionBarLayoutBinding((RelativeLayout) rootView, arrowLeft, back, container,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
