/*
 * Holds typed references to the views of the item_address layout, so callers can reach the name,
 * phone and address texts, the default checkbox and tag, and the edit and delete controls without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind resolves every
 * child by id and either returns a fully populated instance or throws. bind can also be called
 * directly on a view inflated elsewhere. Instances never change once built, and getRoot returns
 * the LinearLayout that contains all the referenced children.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView address;

  /**
   * Found under the id cb_setdefault rather than an id matching the field name.
   */
  @NonNull
  public final CheckBox defaultCheck;

  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private AddressItemBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull CheckBox defaultCheck, @NonNull TextView defaultTag, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull LinearLayout editGroup, @NonNull TextView name,
      @NonNull TextView phone) {
    this.root = root;
    this.address = address;
    this.defaultCheck = defaultCheck;
    this.defaultTag = defaultTag;
    this.delete = delete;
    this.edit = edit;
    this.editGroup = editGroup;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left to the next step because inflating with attach set to false returns the
    // item root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup runs in a fixed order, and the first null breaks out of this block with id still
    // naming the view that failed. For example, if edit_group is absent, address through edit
    // succeed, id equals R.id.edit_group at the break, and the message below names it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cb_setdefault;
      CheckBox defaultCheck = rootView.findViewById(id);
      if (defaultCheck == null) {
        break missingId;
      }

      id = R.id.default_tag;
      TextView defaultTag = rootView.findViewById(id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_group;
      LinearLayout editGroup = rootView.findViewById(id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, a failure
      // separate from the missing-view path.
      return new AddressItemBinding((LinearLayout) rootView, address, defaultCheck, defaultTag,
          delete, edit, editGroup, name, phone);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
