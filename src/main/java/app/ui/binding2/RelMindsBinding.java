/*
 * Gives typed access to a LinearLayout root holding a single LRecyclerView. inflate passes the
 * root to bind, which resolves the list by ID and either returns the holder or throws naming that
 * ID.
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

public final class RelMindsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  private RelMindsBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelMindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelMindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only gives layout params; attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relminds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelMindsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold R.id.list when the throw runs.
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RelMindsBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
