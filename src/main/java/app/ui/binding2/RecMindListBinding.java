/*
 * Binds the LinearLayout root of R.layout.activity_recmindlist to a TextView under R.id.empty_view
 * and an LRecyclerView under R.id.list. inflate creates the tree and hands its root to bind. bind
 * checks empty_view before list and throws a NullPointerException carrying the resource name of
 * the first one that is absent.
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

public final class RecMindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Bound from R.id.list and cast to the library's LRecyclerView, so the view under that id must
   * be an LRecyclerView or a subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final LRecyclerView listView;

  private RecMindListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull LRecyclerView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecMindListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecMindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only if asked; a true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_recmindlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecMindListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView listView = (LRecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after both children are found.
      return new RecMindListBinding((LinearLayout) rootView, emptyView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
