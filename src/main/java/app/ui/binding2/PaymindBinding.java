package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Binding for R.layout.activity_paymind; all fields are non-null once bind returns.
 */
public final class PaymindBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final TextView balance;

  @h0
  public final LinearLayout balanceGroup;

  @h0
  public final TextView pay;

  @h0
  public final TextView price;

  @h0
  public final TextView title;

  private PaymindBinding(@h0 LinearLayout root, @h0 TextView balance,
      @h0 LinearLayout balanceGroup, @h0 TextView pay, @h0 TextView price,
      @h0 TextView title) {
    this.root = root;
    this.balance = balance;
    this.balanceGroup = balanceGroup;
    this.pay = pay;
    this.price = price;
    this.title = title;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static PaymindBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static PaymindBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand keeps root the inflated view, which bind casts, while parent still
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paymind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static PaymindBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null in this order ends the block, so only that view is named even if several are
    // missing.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_group;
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

      // The layout's top view must be a LinearLayout; this cast runs only after every lookup
      // succeeds.
      return new PaymindBinding((LinearLayout) rootView, balance, balanceGroup, pay, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
