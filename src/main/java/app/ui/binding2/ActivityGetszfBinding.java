/*
 * Binds the activity_getszf layout, a LinearLayout root with seven required children: three
 * TextViews, three LinearLayouts and one FrameLayout. The inflate overloads create the tree and
 * pass it to bind. bind resolves each id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. Every field is final and set once,
 * from the views found at bind time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityGetszfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminLabel;

  @NonNull
  public final LinearLayout getrgGroup;

  @NonNull
  public final TextView getrp;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout payGroup;

  @NonNull
  public final LinearLayout use;

  @NonNull
  public final FrameLayout useGroup;

  private ActivityGetszfBinding(@NonNull LinearLayout rootView, @NonNull TextView adminLabel,
      @NonNull LinearLayout getrgGroup, @NonNull TextView getrp, @NonNull TextView payButton,
      @NonNull LinearLayout payGroup, @NonNull LinearLayout use, @NonNull FrameLayout useGroup) {
    this.rootView = rootView;
    this.adminLabel = adminLabel;
    this.getrgGroup = getrgGroup;
    this.getrp = getrp;
    this.payButton = payButton;
    this.payGroup = payGroup;
    this.use = use;
    this.useGroup = useGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetszfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetszfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attachment is a separate step, which fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_getszf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetszfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.admin_label;
      // findViewById checks the root and then all its descendants, so a child with this id is
      // accepted at any depth of the tree.
      TextView adminLabel = rootView.findViewById(id);
      if (adminLabel == null) {
        break missingId;
      }

      id = R.id.getrg_group;
      LinearLayout getrgGroup = rootView.findViewById(id);
      if (getrgGroup == null) {
        break missingId;
      }

      id = R.id.getrp;
      TextView getrp = rootView.findViewById(id);
      if (getrp == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_group;
      LinearLayout payGroup = rootView.findViewById(id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.use;
      LinearLayout use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      id = R.id.use_group;
      FrameLayout useGroup = rootView.findViewById(id);
      if (useGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element. The arguments must stay in constructor
      // order, because several share the TextView or LinearLayout type, so a swap would still
      // compile.
      return new ActivityGetszfBinding((LinearLayout) rootView, adminLabel, getrgGroup, getrp,
          payButton, payGroup, use, useGroup);
    }
    // getResourceName turns the numeric id back into its "package:id/entry" form for the message,
    // for example naming pay_group when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
