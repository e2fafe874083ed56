/*
 * Binds the four child views of the search list layout: a search button TextView, an LRecyclerView
 * list, an EditText input and a LinearLayout group. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child under the root in a fixed order, then
 * returns a binding or throws a NullPointerException naming the first missing ID. The fields are
 * final and set once by the private constructor.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Non-null once constructed, like every public field here, because bind builds the instance only
   * after all lookups succeed.
   */
  @NonNull
  public final TextView doSearchButton;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchGroup;

  private SearchListBinding(@NonNull LinearLayout root, @NonNull TextView doSearchButton,
      @NonNull LRecyclerView list, @NonNull EditText search, @NonNull LinearLayout searchGroup) {
    this.root = root;
    this.doSearchButton = doSearchButton;
    this.list = list;
    this.search = search;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToRoot is false so the
    // branch below is the only attach.
    View root = inflater.inflate(R.layout.activity_sjh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // For example, if search is absent, dosearch and list are found, the lookup stops at search,
    // search_group is never searched, and the message names search.
    missingId: {
      id = R.id.dosearch;
      TextView doSearchButton = rootView.findViewById(id);
      if (doSearchButton == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with the same ID in
      // another layout on screen cannot be picked up here.
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new SearchListBinding((LinearLayout) rootView, doSearchButton, list, search,
          searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
