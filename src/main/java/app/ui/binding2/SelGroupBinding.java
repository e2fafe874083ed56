/*
 * Binds the activity_sel_group layout: a LinearLayout root with a search field, a trigger TextView
 * and an LRecyclerView list. inflate passes the tree to bind, which checks the three IDs in order
 * and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SelGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the ID dosearch, which is spelled in lower case, unlike the field.
   */
  @NonNull
  public final TextView doSearch;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final EditText search;

  private SelGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView doSearch,
      @NonNull LRecyclerView list, @NonNull EditText search) {
    this.rootView = rootView;
    this.doSearch = doSearch;
    this.list = list;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_sel_group, a different name from the class; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dosearch;
      TextView doSearch = rootView.findViewById(id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Checked last, so search is reported missing only when dosearch and list were both found.
      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views are found.
      return new SelGroupBinding((LinearLayout) rootView, doSearch, list, search);
    }
    // Resolves the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
