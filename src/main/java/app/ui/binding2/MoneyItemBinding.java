/*
 * Wraps the item_money layout, whose root is a LinearLayout, holding three TextViews: date, money
 * and status. inflate builds the view and passes it to bind. bind finds each view by ID and builds
 * the binding only when all three exist; otherwise it throws, naming the missing ID.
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

public final class MoneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  private MoneyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView money, @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.money = money;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the view is added to it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from the XML IDs: each ID carries a getmoney_ prefix that the field
    // drops, so follow each assignment when renaming a view in the layout.
    missingId: {
      id = R.id.getmoney_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The money field is bound to the ID spelled exactly as written in this R.id reference; this
      // line must match the layout's ID character for character or bind throws.
      id = R.id.getmoney_moeny;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.getmoney_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MoneyItemBinding((LinearLayout) rootView, date, money, status);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
