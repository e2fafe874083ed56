/*
 * Wraps the avchat_record_layout layout, whose root is a RelativeLayout, and keeps direct
 * references to its two TextViews so callers don't have to look them up again. Both inflate
 * overloads hand the new view to bind. bind looks up each child by ID and builds the binding only
 * if both are found; otherwise it throws, naming the missing view's resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AvchatRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avchatRecordTip;

  @NonNull
  public final TextView avchatRecordWarning;

  private AvchatRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avchatRecordTip, @NonNull TextView avchatRecordWarning) {
    this.rootView = rootView;
    this.avchatRecordTip = avchatRecordTip;
    this.avchatRecordWarning = avchatRecordWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.avchat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first ID not found,
    // e.g. R.id.avchat_record_warning when only the tip exists.
    missingId: {
      id = R.id.avchat_record_tip;
      TextView avchatRecordTip = rootView.findViewById(id);
      if (avchatRecordTip == null) {
        break missingId;
      }

      id = R.id.avchat_record_warning;
      TextView avchatRecordWarning = rootView.findViewById(id);
      if (avchatRecordWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new AvchatRecordBinding((RelativeLayout) rootView, avchatRecordTip,
          avchatRecordWarning);
    }
    // getResourceName turns the int ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
