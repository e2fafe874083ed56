/*
 * Wraps the include_renwu layout, whose root is a LinearLayout, exposing that root a second time
 * as contentLayout along with an LRecyclerView list. bind needs just one lookup; if list is
 * missing it throws, naming the list ID.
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

public final class RenwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LRecyclerView list;

  private RenwuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenwuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenwuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; the add to parent is done
    // below on request.
    View root = inflater.inflate(R.layout.include_renwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenwuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is exposed as contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This is the only point where id is assigned before a break, which keeps id set on the
      // throw path.
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The same object is passed as both rootView and contentLayout, so getRoot() and
      // contentLayout return one view.
      return new RenwuBinding((LinearLayout) rootView, contentLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
