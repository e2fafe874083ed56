/*
 * Wraps the include_lotus layout and gives typed access to a LotusView and four TextViews. The
 * inflate overloads build the view tree and hand it to bind. bind checks each required child by id
 * in a fixed order and throws with the name of the first one that is absent. The root itself must
 * be a LinearLayout, and it is exposed twice: once through getRoot and once as containerLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;
import com.torsalor.view.LotusView;

public final class IncludeLotusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LotusView lotusView;

  @NonNull
  public final TextView mindButton;

  @NonNull
  public final TextView mindButton21;

  @NonNull
  public final TextView mindButton22;

  @NonNull
  public final TextView mindButton3;

  private IncludeLotusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull LotusView lotusView,
      @NonNull TextView mindButton, @NonNull TextView mindButton21, @NonNull TextView mindButton22,
      @NonNull TextView mindButton3) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.lotusView = lotusView;
    this.mindButton = mindButton;
    this.mindButton21 = mindButton21;
    this.mindButton22 = mindButton22;
    this.mindButton3 = mindButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLotusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so the binding's root is always
   * the inflated layout. If the flag is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static IncludeLotusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_lotus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLotusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break reports the view that was absent and not an
    // earlier one.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException rather than the missing-view error, and the cast never goes through the
      // missing-id path.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.lotusview;
      LotusView lotusView = rootView.findViewById(id);
      if (lotusView == null) {
        break missingId;
      }

      id = R.id.mind_button;
      TextView mindButton = rootView.findViewById(id);
      if (mindButton == null) {
        break missingId;
      }

      id = R.id.mind_button21;
      TextView mindButton21 = rootView.findViewById(id);
      if (mindButton21 == null) {
        break missingId;
      }

      id = R.id.mind_button22;
      TextView mindButton22 = rootView.findViewById(id);
      if (mindButton22 == null) {
        break missingId;
      }

      id = R.id.mind_button3;
      TextView mindButton3 = rootView.findViewById(id);
      if (mindButton3 == null) {
        break missingId;
      }

      return new IncludeLotusBinding((LinearLayout) rootView, containerLayout, lotusView,
          mindButton, mindButton21, mindButton22, mindButton3);
    }
    // Example: if mind_button21 is absent, lotusview and mind_button have already been found, the
    // break fires at mind_button21, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
