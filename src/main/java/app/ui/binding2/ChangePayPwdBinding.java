/*
 * Holds typed references to the four child views of the pay-password change layout: one TextView
 * and three EditText inputs. inflate builds the view tree from the layout resource and hands it to
 * bind. bind finds each required child under the root and returns an instance whose fields point
 * into that tree, or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangePayPwdBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final EditText payPwdInput;

  @NonNull
  public final EditText payPwdConfirmInput;

  @NonNull
  public final EditText pwdInput;

  /**
   * Private, so an instance exists only after bind has found every child, which is why each field
   * can be marked non-null.
   */
  private ChangePayPwdBinding(@NonNull LinearLayout root, @NonNull TextView changeText,
      @NonNull EditText payPwdInput, @NonNull EditText payPwdConfirmInput,
      @NonNull EditText pwdInput) {
    this.root = root;
    this.changeText = changeText;
    this.payPwdInput = payPwdInput;
    this.payPwdConfirmInput = payPwdConfirmInput;
    this.pwdInput = pwdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root with that
    // parent's layout params without adding it, so the view is attached at most once, below.
    View root = inflater.inflate(R.layout.activity_changepaypw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePayPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // Any failed lookup breaks out of the label and skips the constructor, while id keeps the ID
    // being sought; for a tree lacking both paypwd and pwd, the error names paypwd because it is
    // checked first.
    missingId: {
      id = R.id.change;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.paypwd;
      EditText payPwdInput = rootView.findViewById(id);
      if (payPwdInput == null) {
        break missingId;
      }

      id = R.id.paypwd2;
      EditText payPwdConfirmInput = rootView.findViewById(id);
      if (payPwdConfirmInput == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwdInput = rootView.findViewById(id);
      if (pwdInput == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type raises
      // ClassCastException here, after all child lookups have passed.
      return new ChangePayPwdBinding((LinearLayout) rootView, changeText, payPwdInput,
          payPwdConfirmInput, pwdInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
