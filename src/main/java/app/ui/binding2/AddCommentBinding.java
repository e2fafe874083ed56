/*
 * Gives typed access to the comment-entry layout: inflate builds the view tree and passes it to
 * bind, which looks up the one required text input and returns a binding holding the root and that
 * input.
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

public final class AddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText longInput;

  /**
   * Private, so an instance exists only after bind has found the input.
   */
  private AddCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText longInput) {
    this.rootView = rootView;
    this.longInput = longInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_addcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentBinding bind(@NonNull View rootView) {
    int id = R.id.longinput;
    EditText longInput = rootView.findViewById(id);
    if (longInput == null) {
      // getResourceName gives the full package:type/entry name, so the message names the exact
      // missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      return new AddCommentBinding((LinearLayout) rootView, longInput);
    }
  }
}
