/*
 * Binds the activity_public_group layout, whose LinearLayout root holds one LRecyclerView found by
 * the ID list. bind either returns a binding with both views set or throws a NullPointerException
 * that names the missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PublicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LRecyclerView list;

  private PublicGroupBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list) {
    this.root = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a LinearLayout, since bind casts it. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_public_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicGroupBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    missingId: {
      // The only required child. If it is absent, the break sends id to the error path below.
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a non-LinearLayout root fails with ClassCastException
      // even when list is present.
      return new PublicGroupBinding((LinearLayout) rootView, list);
    }
    // getResourceName maps the integer ID to its name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
