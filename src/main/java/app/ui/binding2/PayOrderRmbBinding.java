/*
 * Binds the five child views of the payment order layout to final fields: two LinearLayout groups,
 * two TextViews and an ImageView. inflate builds the view tree from the layout resource and passes
 * it to bind. bind must find every child before it creates the binding, and otherwise throws a
 * NullPointerException naming the first missing ID. Callers read the views through the public
 * fields and the root through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PayOrderRmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Set only by the private constructor, and never null after bind returns.
   */
  @NonNull
  public final LinearLayout okButtonGroup;

  @NonNull
  public final TextView okText;

  @NonNull
  public final ImageView payCloseButton;

  @NonNull
  public final LinearLayout rmbButtonGroup;

  @NonNull
  public final TextView rmbText;

  /**
   * Private, so instances come only from bind once all five children have been found.
   */
  private PayOrderRmbBinding(@NonNull LinearLayout root, @NonNull LinearLayout okButtonGroup,
      @NonNull TextView okText, @NonNull ImageView payCloseButton,
      @NonNull LinearLayout rmbButtonGroup, @NonNull TextView rmbText) {
    this.root = root;
    this.okButtonGroup = okButtonGroup;
    this.okText = okText;
    this.payCloseButton = payCloseButton;
    this.rmbButtonGroup = rmbButtonGroup;
    this.rmbText = rmbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params; the root is
    // added to the parent at most once, by the branch below.
    View root = inflater.inflate(R.layout.view_payorder_rmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderRmbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // For example, if pay_close is absent, ok_btn_group and ok_text are found, the lookup stops at
    // pay_close, and rmb_btn_group and rmb_text are never searched.
    missingId: {
      id = R.id.ok_btn_group;
      LinearLayout okButtonGroup = rootView.findViewById(id);
      if (okButtonGroup == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.pay_close;
      ImageView payCloseButton = rootView.findViewById(id);
      if (payCloseButton == null) {
        break missingId;
      }

      id = R.id.rmb_btn_group;
      LinearLayout rmbButtonGroup = rootView.findViewById(id);
      if (rmbButtonGroup == null) {
        break missingId;
      }

      id = R.id.rmb_text;
      TextView rmbText = rootView.findViewById(id);
      if (rmbText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here.
      return new PayOrderRmbBinding((LinearLayout) rootView, okButtonGroup, okText, payCloseButton,
          rmbButtonGroup, rmbText);
    }
    // id still holds the ID that failed, so the message names the first view missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
