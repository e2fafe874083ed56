/*
 * Gives typed access to the three LinearLayout children of the activity_manage layout. inflate
 * builds the view tree and bind resolves group, money and tribe by id in that order, so a binding
 * exists only when all three are present; otherwise an exception names the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout tribeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout moneyLayout,
      @NonNull LinearLayout tribeLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.moneyLayout = moneyLayout;
    this.tribeLayout = tribeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so the root returned
    // is the layout root itself.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If group and money resolve but tribe does not, id still holds the tribe id when the block is
    // left, and that name goes into the exception.
    missingId: {
      id = R.id.group;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.tribe;
      LinearLayout tribeLayout = rootView.findViewById(id);
      if (tribeLayout == null) {
        break missingId;
      }

      return new ActivityManageBinding((LinearLayout) rootView, groupLayout, moneyLayout,
          tribeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
