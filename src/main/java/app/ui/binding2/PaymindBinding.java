/*
 * Binds the activity_paymind layout, exposing title, price, pay and balance TextViews and the
 * balanceGroup LinearLayout under a LinearLayout root. inflate builds the root without attaching
 * it, adds it to the parent on request, and then calls bind. bind resolves the five children by id
 * and throws, naming the first one it cannot find. Once built, the holder never changes.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class PaymindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceGroup;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private PaymindBinding(@NonNull LinearLayout root, @NonNull TextView balance,
      @NonNull LinearLayout balanceGroup, @NonNull TextView pay, @NonNull TextView price,
      @NonNull TextView title) {
    this.root = root;
    this.balance = balance;
    this.balanceGroup = balanceGroup;
    this.pay = pay;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root for bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_paymind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is balance, balance_group, pay, price, title, so if both pay and title are
    // absent, the message names pay.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_group;
      // The view under balance_group must be a LinearLayout; any other class makes this assignment
      // throw ClassCastException instead of reaching the missing-view message.
      LinearLayout balanceGroup = rootView.findViewById(id);
      if (balanceGroup == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PaymindBinding((LinearLayout) rootView, balance, balanceGroup, pay, price, title);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
