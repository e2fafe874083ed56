/*
 * Wraps the views of the activity_addaddress layout so callers reach each widget through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which can also take a
 * root inflated elsewhere. bind confirms that all six child views exist before it builds the
 * holder, so a binding never has a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

/**
 * Every field is final and is set once in the private constructor, which only bind calls.
 */
public final class AddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final Switch setDefault;

  private AddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText address, @NonNull TextView area, @NonNull EditText phone,
      @NonNull EditText receiver, @NonNull Switch setDefault) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.area = area;
    this.phone = phone;
    this.receiver = receiver;
    this.setDefault = setDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and the
    // code after the block reports it; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = (EditText) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = (TextView) rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.receiver;
      EditText receiver = (EditText) rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.set_default;
      Switch setDefault = (Switch) rootView.findViewById(id);
      if (setDefault == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddAddressBinding((LinearLayout) rootView, add, address, area, phone, receiver,
          setDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the parent supply layout params without
    // attaching the root; the manual addView below attaches it on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
