/*
 * Binds the activity_samemind_list layout, a LinearLayout root with one LRecyclerView under the id
 * list. inflate builds and optionally attaches the tree. bind returns a holder only when list is
 * found, and otherwise throws NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import com.torsalor.R;

public final class SameMindListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final LRecyclerView list;

  private SameMindListBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LRecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SameMindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SameMindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_samemind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SameMindListBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.list;
      // The result is cast to LRecyclerView at assignment, so a view of any other class under this
      // id throws ClassCastException.
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Also casts the root, which must be a LinearLayout.
      return new SameMindListBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
