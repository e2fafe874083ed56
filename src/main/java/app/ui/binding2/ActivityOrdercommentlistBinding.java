/*
 * Binds activity_ordercommentlist, whose LinearLayout root must contain one LRecyclerView with the
 * id list. It follows the same inflate-then-bind flow as the other bindings. The inflate overloads
 * create the tree, and bind verifies the single required child before building the instance.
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

public final class ActivityOrdercommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  private ActivityOrdercommentlistBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdercommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps no container LayoutParams and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdercommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ordercommentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdercommentlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Because only one id is checked, the exception below
      // can only ever name list.
      return new ActivityOrdercommentlistBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
