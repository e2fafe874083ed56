/*
 * Binds the item_tukushouquan layout, rooted at a LinearLayout, to an ImageView and two TextViews
 * found by the ids head, name and shanchu. inflate builds the tree and bind resolves those ids in
 * that order, throwing with the name of the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ItemTukushouquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nameView;

  /**
   * Filled from the view with id shanchu, not from an id matching the field name.
   */
  @NonNull
  public final TextView deleteView;

  private ItemTukushouquanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headView, @NonNull TextView nameView,
      @NonNull TextView deleteView) {
    this.rootView = rootView;
    this.headView = headView;
    this.nameView = nameView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTukushouquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent by addView, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static ItemTukushouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tukushouquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTukushouquanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A layout missing both name and shanchu reports only name, since lookups stop at the first
    // null.
    missingId: {
      id = R.id.head;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      // All three views were found; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new ItemTukushouquanBinding((LinearLayout) rootView, headView, nameView, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
