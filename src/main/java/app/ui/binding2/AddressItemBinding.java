package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Binding for R.layout.item_address; all fields are non-null once bind returns.
 */
public final class AddressItemBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final TextView address;

  @h0
  public final CheckBox defaultCheck;

  @h0
  public final TextView defaultTag;

  @h0
  public final TextView delete;

  @h0
  public final TextView edit;

  @h0
  public final LinearLayout editGroup;

  @h0
  public final TextView name;

  @h0
  public final TextView phone;

  /**
   * Six TextView parameters share a type, so a swap still compiles; keep this order in step with
   * the call in bind.
   */
  private AddressItemBinding(@h0 LinearLayout root, @h0 TextView address,
      @h0 CheckBox defaultCheck, @h0 TextView defaultTag, @h0 TextView delete,
      @h0 TextView edit, @h0 LinearLayout editGroup, @h0 TextView name,
      @h0 TextView phone) {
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
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static AddressItemBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static AddressItemBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root the inflated view that bind casts; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static AddressItemBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null in this order ends the block, so only that ID is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // defaultCheck must be a CheckBox in the layout, or this assignment throws
      // ClassCastException instead of the missing-view error.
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

      // Runs only after all eight lookups succeed; the top view must be a LinearLayout.
      return new AddressItemBinding((LinearLayout) rootView, address, defaultCheck, defaultTag,
          delete, edit, editGroup, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
