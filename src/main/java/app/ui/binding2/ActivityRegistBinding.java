/*
 * Binds the seven child views of the activity_regist layout to typed final fields, four of them
 * EditText. The two inflate overloads build the view tree and delegate to bind, which checks
 * agree, code, code_edit, nick, phone, pwd and regist in that order and stops at the first one it
 * cannot find.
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

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeLayout;

  /**
   * codeView and codeEdit come from different ids, code and code_edit, and so are separate views.
   */
  @NonNull
  public final TextView codeView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView registView;

  private ActivityRegistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeLayout, @NonNull TextView codeView,
      @NonNull EditText codeEdit, @NonNull EditText nickEdit,
      @NonNull EditText phoneEdit, @NonNull EditText pwdEdit,
      @NonNull TextView registView) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.codeView = codeView;
    this.codeEdit = codeEdit;
    this.nickEdit = nickEdit;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.registView = registView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block stands in for seven nested ifs: any null lookup breaks out with id set to
    // the failed id and skips the constructor call; e.g. a layout lacking pwd leaves id equal to
    // R.id.pwd, and regist is never searched.
    missingId: {
      id = R.id.agree;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.code;
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.nick;
      EditText nickEdit = rootView.findViewById(id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.regist;
      TextView registView = rootView.findViewById(id);
      if (registView == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null; the root is cast to LinearLayout, which it
      // must be.
      return new ActivityRegistBinding((LinearLayout) rootView, agreeLayout, codeView, codeEdit,
          nickEdit, phoneEdit, pwdEdit, registView);
    }
    // getResourceName maps the integer id back to its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
