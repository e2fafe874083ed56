/*
 * Inflates the activity_changemobile layout and gathers its five required child views into final
 * fields, so callers use them without their own findViewById calls. Both inflate overloads end in
 * bind. bind looks up each id once, in a fixed order, and either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find. The instance
 * holds only these references into the inflated hierarchy.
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

public final class ChangeMobileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  private ChangeMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull TextView code, @NonNull EditText codeEdit, @NonNull EditText phone,
      @NonNull EditText pwd) {
    this.rootView = rootView;
    this.change = change;
    this.code = code;
    this.codeEdit = codeEdit;
    this.phone = phone;
    this.pwd = pwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself and bind always
    // receives that root. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_changemobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMobileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id. For
    // example, if change is found but code is not, id is left equal to R.id.code and that name
    // goes into the message.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_edit;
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

      return new ChangeMobileBinding((LinearLayout) rootView, change, code, codeEdit, phone, pwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
