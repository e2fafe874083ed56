/*
 * Binds the product list layout, exposing its root LinearLayout and the single LRecyclerView found
 * under it. inflate builds the tree from the layout resource and passes it to bind. bind checks
 * that the list view exists before returning the binding, and otherwise throws a
 * NullPointerException naming that ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from the view with ID list; it is never null after bind returns.
   */
  @NonNull
  public final LRecyclerView list;

  private ProductListBinding(@NonNull LinearLayout root, @NonNull LRecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached once, by the branch below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ProductListBinding((LinearLayout) rootView, list);
    }
    // The only ID checked is list, so this message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
