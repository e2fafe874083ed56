/*
 * Wraps a list-item layout that holds two copies of one sub-layout, each wrapped by
 * GroupGoodBinding, plus two FrameLayouts, item1 and item2. bind walks the LinearLayout root in
 * order, building both nested bindings before it checks the frames, and returns a holder only when
 * all four lookups succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ItemGroupGoodPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the container with id gg1; the field name does not follow the id.
   */
  @NonNull
  public final GroupGoodBinding firstGoodPair;

  /**
   * Holds the binding of the container with id gg2.
   */
  @NonNull
  public final GroupGoodBinding secondGoodPair;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  private ItemGroupGoodPairBinding(@NonNull LinearLayout rootView,
      @NonNull GroupGoodBinding firstGoodPair, @NonNull GroupGoodBinding secondGoodPair,
      @NonNull FrameLayout item1, @NonNull FrameLayout item2) {
    this.rootView = rootView;
    this.firstGoodPair = firstGoodPair;
    this.secondGoodPair = secondGoodPair;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching happens below on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_groupgoodpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodPairBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run gg1, gg2, item1, item2, and the exception names the first one found absent.
    missingId: {
      id = R.id.gg1;
      View gg1 = rootView.findViewById(id);
      if (gg1 == null) {
        break missingId;
      }
      // GroupGoodBinding.bind searches only inside gg1. Both copies may share inner ids, yet each
      // holder gets its own child views, because each search starts from its own container.
      GroupGoodBinding binding_gg1 = GroupGoodBinding.bind(gg1);

      id = R.id.gg2;
      View gg2 = rootView.findViewById(id);
      if (gg2 == null) {
        break missingId;
      }
      GroupGoodBinding binding_gg2 = GroupGoodBinding.bind(gg2);

      id = R.id.item1;
      FrameLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // binding_gg1 is passed first and so becomes firstGoodPair, and binding_gg2 becomes
      // secondGoodPair.
      return new ItemGroupGoodPairBinding((LinearLayout) rootView, binding_gg1, binding_gg2, item1,
          item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
