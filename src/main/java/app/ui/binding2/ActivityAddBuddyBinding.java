/*
 * Wraps the add-buddy layout, which has a LinearLayout root, and gives typed access to two
 * EditText fields and a Button. inflate turns the layout into a view tree and passes it to bind,
 * which finds each child by id and builds a holder whose fields never change.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityAddBuddyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEditor;

  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText nickEditor;

  private ActivityAddBuddyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditor, @NonNull Button addButton, @NonNull EditText nickEditor) {
    this.rootView = rootView;
    this.accountEditor = accountEditor;
    this.addButton = addButton;
    this.nickEditor = nickEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params, but attach is forced to false, so the
    // view is added by the next lines only when asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBuddyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first absent id in the
    // order account_editor, add_button, nick_editor.
    missingId: {
      id = R.id.account_editor;
      EditText accountEditor = rootView.findViewById(id);
      if (accountEditor == null) {
        break missingId;
      }

      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.nick_editor;
      EditText nickEditor = rootView.findViewById(id);
      if (nickEditor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAddBuddyBinding((LinearLayout) rootView, accountEditor, addButton,
          nickEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
