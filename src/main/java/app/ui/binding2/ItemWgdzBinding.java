/*
 * Wraps the item_wgdz layout, a LinearLayout root with ten required children: a CheckBox, two
 * ImageViews (head and noseed) and seven TextViews. inflate produces the view tree, and bind
 * resolves each id in the order the fields are declared. It returns a holder only when all ten
 * exist, and otherwise throws naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ItemWgdzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView noseed;

  @NonNull
  public final TextView price;

  /**
   * sale_status and status are separate ids and separate TextViews; bind looks up each under its
   * own id.
   */
  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zuzhi;

  private ItemWgdzBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView head, @NonNull TextView info, @NonNull ImageView noseed,
      @NonNull TextView price, @NonNull TextView saleStatus, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView zuzhi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.head = head;
    this.info = info;
    this.noseed = noseed;
    this.price = price;
    this.saleStatus = saleStatus;
    this.status = status;
    this.time = time;
    this.title = title;
    this.zuzhi = zuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgdzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgdzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so only layout params come from the parent; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wgdz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgdzBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Order: checkbox, head, info, noseed, price, sale_status, status, time, title, zuzhi. After a
    // break, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.checkbox;
      // The result is cast to CheckBox on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.noseed;
      // noseed is typed ImageView like head; the layout must declare an ImageView or a subclass
      // under this id.
      ImageView noseed = rootView.findViewById(id);
      if (noseed == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale_status;
      TextView saleStatus = rootView.findViewById(id);
      if (saleStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zuzhi;
      // zuzhi is the last lookup, so reaching the constructor means all ten ids were found.
      TextView zuzhi = rootView.findViewById(id);
      if (zuzhi == null) {
        break missingId;
      }

      // Arguments are positional, and seven of them are TextViews. Swapping any two would compile
      // but would wire, for example, price to the time view.
      return new ItemWgdzBinding((LinearLayout) rootView, checkbox, head, info, noseed, price,
          saleStatus, status, time, title, zuzhi);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
