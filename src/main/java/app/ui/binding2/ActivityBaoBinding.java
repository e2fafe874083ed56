/*
 * Binds the views of the activity_bao layout to typed fields, so callers reach them without
 * looking them up by id. An instance comes from either inflate overload, which inflates the layout
 * and passes its root to bind, or from calling bind directly on a view tree already built from
 * that layout. bind looks up twelve child views in a fixed order. It either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. The instance
 * holds only these final references, so it stays valid as long as that view tree does.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityBaoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText changBrandInput;

  @NonNull
  public final EditText changNumInput;

  @NonNull
  public final EditText friendInput;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final RecyclerView grid;

  /**
   * Filled from the view with id playconut, so the field name and its id differ.
   */
  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private ActivityBaoBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull TextView cancelButton, @NonNull EditText changBrandInput,
      @NonNull EditText changNumInput, @NonNull EditText friendInput,
      @NonNull ImageView friendAvatar, @NonNull TextView friendText, @NonNull RecyclerView grid,
      @NonNull TextView playCount, @NonNull TextView price, @NonNull TextView startTime,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.changBrandInput = changBrandInput;
    this.changNumInput = changNumInput;
    this.friendInput = friendInput;
    this.friendAvatar = friendAvatar;
    this.friendText = friendText;
    this.grid = grid;
    this.playCount = playCount;
    this.price = price;
    this.startTime = startTime;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // true instead would make inflate return the parent rather than the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_bao, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so a null parent works only with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Each step stores its id before searching, so a break carries that id out of the block.
    // Example: if add and cancel are found but chang_brand is not, the block exits at the third
    // check with id equal to R.id.chang_brand, and the later ids are never searched.
    missingId: {
      id = R.id.add;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chang_brand;
      EditText changBrandInput = rootView.findViewById(id);
      if (changBrandInput == null) {
        break missingId;
      }

      id = R.id.chang_num;
      EditText changNumInput = rootView.findViewById(id);
      if (changNumInput == null) {
        break missingId;
      }

      id = R.id.friend;
      EditText friendInput = rootView.findViewById(id);
      if (friendInput == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      ImageView friendAvatar = rootView.findViewById(id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friend_text;
      TextView friendText = rootView.findViewById(id);
      if (friendText == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.playconut;
      TextView playCount = rootView.findViewById(id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ActivityBaoBinding((LinearLayout) rootView, addButton, cancelButton,
          changBrandInput, changNumInput, friendInput, friendAvatar, friendText, grid, playCount,
          price, startTime, totalPrice);
    }
    // getResourceName turns the integer into package:type/entry form, so the message ends in
    // something like :id/chang_brand rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
