/*
 * Wraps the activity_ordercomplain layout and exposes its one EditText, id note, as noteInput.
 * bind throws a NullPointerException naming that id when the view is absent.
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

public final class ActivityOrderComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteInput;

  private ActivityOrderComplainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText noteInput) {
    this.rootView = rootView;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_ordercomplain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // With a single lookup, the only id this block can break out with is R.id.note.
    missingId: {
      id = R.id.note;
      EditText noteInput = rootView.findViewById(id);
      if (noteInput == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityOrderComplainBinding((LinearLayout) rootView, noteInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
