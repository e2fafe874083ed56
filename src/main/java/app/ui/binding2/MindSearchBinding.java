/*
 * Binds the emptyView TextView and the list LRecyclerView of activity_mindsearch, under a
 * LinearLayout root. Both views are required; bind checks emptyView first, then list, and throws
 * naming whichever is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class MindSearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * LRecyclerView is from the com.github.jdsjlzx library; findViewById's result is cast to this
   * type, so the view declared under R.id.list must be an LRecyclerView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LRecyclerView list;

  private MindSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only shapes its layout params before the
    // optional addView.
    View root = inflater.inflate(R.layout.activity_mindsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new MindSearchBinding((LinearLayout) rootView, emptyView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
