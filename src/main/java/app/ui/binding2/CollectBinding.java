/*
 * Wraps the activity_collect layout, whose LinearLayout root must contain an LRecyclerView with id
 * list. Either inflate overload ends in bind, so both paths share the same check and the same
 * exception.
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

public final class CollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  private CollectBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes have no container to resolve
    // against until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the lookup of list either yields a bound
    // instance or reaches the exception.
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new CollectBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
