/*
 * Binds the user_profile_signature_layout layout, rooted at a LinearLayout, to its one EditText
 * with id signature_edit. Either inflate overload builds the tree and calls bind, which returns
 * the binding or throws when that id is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class UserProfileSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText signatureEdit;

  private UserProfileSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText signatureEdit) {
    this.rootView = rootView;
    this.signatureEdit = signatureEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the binding class name; the inflater never attaches,
    // and addView below does so only on request.
    View root = inflater.inflate(R.layout.user_profile_signature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSignatureBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With a single lookup, the only way out of the block by break is a missing signature_edit,
    // which the exception then names.
    missingId: {
      id = R.id.signature_edit;
      EditText signatureEdit = rootView.findViewById(id);
      if (signatureEdit == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new UserProfileSignatureBinding((LinearLayout) rootView, signatureEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
