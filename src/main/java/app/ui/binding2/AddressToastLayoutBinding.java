/*
 * Binds the address_toast_layout layout, rooted at a RelativeLayout, to its single TextView with
 * id addressTextView. inflate builds the tree and bind looks up that one view, throwing with its
 * resource name if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AddressToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextView;

  private AddressToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.address_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressToastLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With one lookup the block can only be left by a missing addressTextView, so the exception
    // always names that id.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast.
      return new AddressToastLayoutBinding((RelativeLayout) rootView, addressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
