/*
 * Binds the activity_select layout, a LinearLayout root holding one androidx RecyclerView, to
 * typed fields. The inflate overloads inflate the layout and always finish in bind. bind fetches
 * the list by id and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain androidx RecyclerView, unlike the LRecyclerView that other layouts bind under the same
   * id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private SelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below. With attachToParent set to true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.list;
      // If a view with this id exists but is not a RecyclerView, the cast throws
      // ClassCastException before the null check can run.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, because the cast runs unchecked.
      return new SelectActivityBinding((LinearLayout) rootView, recyclerView);
    }
    // Only the list lookup can fail here, so the message always names R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
