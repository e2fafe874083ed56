/*
 * Binds the activity_input layout to typed references to its two EditText children: inflate builds
 * the view tree and hands the root to bind, which looks up both views by id and returns them with
 * the root, or throws if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText longInput;

  @NonNull
  public final EditText shortInput;

  private InputBinding(@NonNull LinearLayout root, @NonNull EditText longInput,
      @NonNull EditText shortInput) {
    this.root = root;
    this.longInput = longInput;
    this.shortInput = shortInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it; the add happens separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.longinput;
      EditText longInput = rootView.findViewById(id);
      if (longInput == null) {
        break missingId;
      }

      id = R.id.shortinput;
      EditText shortInput = rootView.findViewById(id);
      if (shortInput == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the bound root to be a
      // LinearLayout, else it throws ClassCastException.
      return new InputBinding((LinearLayout) rootView, longInput, shortInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
