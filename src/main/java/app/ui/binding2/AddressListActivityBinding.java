/*
 * Wraps the activity_addresslist layout in typed references. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks up the add button and then the list by id, and
 * stores them with the root. An instance only exists after bind has found both views. The first id
 * that is missing stops the lookups and is reported in a NullPointerException that names its
 * resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddressListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LRecyclerView recyclerView;

  private AddressListActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and attaching
    // happens in the check below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, so reaching
    // the constructor means every view was found.
    missingId: {
      id = R.id.add;
      TextView addButton = (TextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView recyclerView = (LRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means bind only accepts a tree whose top view is a LinearLayout.
      return new AddressListActivityBinding((LinearLayout) rootView, addButton, recyclerView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if add
    // is found but list is not, id is R.id.list and the message names the list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
