/*
 * Wraps the activity_forgot layout, whose root is a LinearLayout, and exposes its three EditTexts
 * (phone, pwd, codeEdit) and two TextViews (code, reset). inflate builds the tree and passes it to
 * bind. bind resolves all five IDs in order and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView reset;

  /**
   * Only bind calls this private constructor, and only after all five lookups returned non-null.
   */
  private ForgotBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull EditText codeEdit, @NonNull EditText phone, @NonNull EditText pwd,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.code = code;
    this.codeEdit = codeEdit;
    this.phone = phone;
    this.pwd = pwd;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether to attach is decided by the flag below, so
    // bind always receives the layout's root.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching; a break then leaves id pointing at the
    // first view missing from the tree.
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_edit;
      // code and codeEdit are separate views with separate IDs: code is a TextView and codeEdit an
      // EditText.
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ForgotBinding((LinearLayout) rootView, code, codeEdit, phone, pwd, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
