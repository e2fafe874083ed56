/*
 * Inflates or wraps the layout item_bi_header and holds its root plus five text views in final
 * typed fields. The inflate overloads feed the inflated root into bind, which can also be called
 * on an existing tree. bind treats the root itself as the LinearLayout field layout, then looks up
 * t1 and v1 to v4 in that order. The first absent id stops construction with a
 * NullPointerException naming it, so every returned instance has all six fields non-null.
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

public final class BiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root view rather than looking
   * this one up by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  private BiHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView title, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater (false); the explicit addView below does it, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;
      // The id t1 is stored in the field title, and v1 to v4 in value1 to value4 below.
      id = R.id.t1;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView value4 = rootView.findViewById(id);
      if (value4 == null) {
        break missingId;
      }

      // All four value lookups and the title lookup succeeded; rootView is cast again here though
      // layout already holds the same object.
      return new BiHeaderBinding((LinearLayout) rootView, layout, title, value1, value2, value3,
          value4);
    }
    // id still holds the failed lookup; for example, a missing v3 after t1, v1 and v2 were found
    // gives a message naming v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
