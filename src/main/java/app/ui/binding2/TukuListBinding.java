/*
 * Binds the activity_tukulist layout, a LinearLayout root containing one LRecyclerView, to a typed
 * field. inflate builds the tree, and bind finds the list by ID, throwing a NullPointerException
 * that names the ID if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class TukuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LRecyclerView list;

  private TukuListBinding(@NonNull LinearLayout root, @NonNull LRecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TukuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TukuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params. Adding the view to it
    // happens on the next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tukulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TukuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      LRecyclerView list = (LRecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new TukuListBinding((LinearLayout) rootView, list);
    }
    // getResourceName turns the int ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
