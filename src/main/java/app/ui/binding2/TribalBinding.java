/*
 * Wraps the activity_tribal layout, whose root is a LinearLayout, exposing its LRecyclerView list
 * and the sqlist TextView. inflate builds the tree and passes it to bind. bind finds both views by
 * ID and builds the binding only when both exist; otherwise it throws, naming the first missing
 * ID.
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

public final class TribalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView sqlist;

  private TribalBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list,
      @NonNull TextView sqlist) {
    this.rootView = rootView;
    this.list = list;
    this.sqlist = sqlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the explicit addView below keeps
    // bind working on the inflated root itself.
    View root = inflater.inflate(R.layout.activity_tribal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so if sqlist is absent after list was found, the
    // message names sqlist.
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sqlist;
      TextView sqlist = rootView.findViewById(id);
      if (sqlist == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TribalBinding((LinearLayout) rootView, list, sqlist);
    }
    // getResourceName converts the failed numeric ID into a package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
