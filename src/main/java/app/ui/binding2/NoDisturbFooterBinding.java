/*
 * Binds the no_disturb_footer layout: a tip text and a time section in which two RelativeLayout
 * rows each pair a label with a value text. inflate turns the layout into views and passes the
 * root to bind, which finds the eight child views in turn and builds the binding only if every one
 * is present. The binding keeps references, not copies, so changes made through its fields act on
 * the views in that tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

/**
 * Nine final view fields, the root included, filled once by the private constructor.
 */
public final class NoDisturbFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView noDisturbTip;

  @NonNull
  public final TextView startText;

  @NonNull
  public final RelativeLayout startTimeLayout;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private NoDisturbFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
      @NonNull RelativeLayout endTimeLayout, @NonNull TextView endTimeValue,
      @NonNull TextView noDisturbTip, @NonNull TextView startText,
      @NonNull RelativeLayout startTimeLayout, @NonNull TextView startTimeValue,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.endText = endText;
    this.endTimeLayout = endTimeLayout;
    this.endTimeValue = endTimeValue;
    this.noDisturbTip = noDisturbTip;
    this.startText = startText;
    this.startTimeLayout = startTimeLayout;
    this.startTimeValue = startTimeValue;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDisturbFooterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go end_text, end_time_layout, end_time_value, no_disturb_tip, start_text,
    // start_time_layout, start_time_value, time_layout; a break at any step skips all the
    // remaining ones.
    missingId: {
      id = R.id.end_text;
      TextView endText = (TextView) rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = (RelativeLayout) rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = (TextView) rootView.findViewById(id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.no_disturb_tip;
      TextView noDisturbTip = (TextView) rootView.findViewById(id);
      if (noDisturbTip == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = (TextView) rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      RelativeLayout startTimeLayout = (RelativeLayout) rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = (TextView) rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = (LinearLayout) rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Casting the root assumes the given root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new NoDisturbFooterBinding((LinearLayout) rootView, endText, endTimeLayout,
          endTimeValue, noDisturbTip, startText, startTimeLayout, startTimeValue, timeLayout);
    }
    // The ID left by the failing step becomes a package:type/name string, for example one ending
    // in id/end_text, inside the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root neither gets container layout params nor
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.no_disturb_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
