/*
 * Binds the activity_mymind layout, whose root is a FrameLayout, to a single LRecyclerView field.
 * Both inflate overloads inflate the layout and pass the root through bind. bind finds the list by
 * id and throws a NullPointerException naming the id when the list is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyMindActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private MyMindActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mymind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMindActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // R.id.list is also used by the address list layout. findViewById searches only the tree
      // under this root, so the shared id resolves to this layout's list.
      id = R.id.list;
      LRecyclerView recyclerView = (LRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a FrameLayout.
      return new MyMindActivityBinding((FrameLayout) rootView, recyclerView);
    }
    // Reached only when the list lookup returned null. id is then R.id.list, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
